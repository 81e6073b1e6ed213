/*
 * Shared data-free entrepreneur state; neither it nor its base class overrides equals, so it is
 * compared by reference.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

/**
 * Entrepreneur state without data.
 */
public final class EntrepreneurIdleState extends EntrepreneurState {
    public static final EntrepreneurIdleState instance = new EntrepreneurIdleState();
}
