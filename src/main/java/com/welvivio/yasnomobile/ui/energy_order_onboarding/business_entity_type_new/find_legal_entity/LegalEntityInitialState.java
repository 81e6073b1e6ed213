/*
 * Shared data-free legal entity state; callers use this single instance rather than creating new
 * objects.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

/**
 * Legal entity state without data.
 */
public final class LegalEntityInitialState extends LegalEntityState {
    public static final LegalEntityInitialState instance = new LegalEntityInitialState();
}
