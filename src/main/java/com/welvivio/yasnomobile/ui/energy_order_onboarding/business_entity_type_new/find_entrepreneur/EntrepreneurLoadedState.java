package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

/**
 * Entrepreneur state without data; exposes two distinct instances.
 */
public final class EntrepreneurLoadedState extends EntrepreneurState {
    public static final EntrepreneurLoadedState instance = new EntrepreneurLoadedState();
    /**
     * No equals override, so instance and secondaryInstance never compare equal to each other.
     */
    public static final EntrepreneurLoadedState secondaryInstance = new EntrepreneurLoadedState();
}
