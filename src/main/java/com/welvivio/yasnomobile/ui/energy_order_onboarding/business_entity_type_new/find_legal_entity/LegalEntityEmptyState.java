/*
 * Shared data-free UI state of the legal entity screen, compared by reference because equals stays
 * Object's.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

/**
 * UI state without data.
 */
public final class LegalEntityEmptyState extends LegalEntityBaseState {
    public static final LegalEntityEmptyState instance = new LegalEntityEmptyState();
}
