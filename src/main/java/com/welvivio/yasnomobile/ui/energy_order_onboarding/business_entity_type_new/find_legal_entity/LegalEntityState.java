package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

/**
 * Base class of the error states of the legal entity search screen.
 */
public abstract class LegalEntityState {

}
