package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

/**
 * Marker interface of the legal entity search screen.
 */
public interface LegalEntityListener {
}
