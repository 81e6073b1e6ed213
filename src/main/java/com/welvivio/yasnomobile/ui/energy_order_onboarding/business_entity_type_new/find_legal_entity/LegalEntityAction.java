package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_legal_entity;

/**
 * Base class of the results of the legal entity search.
 */
public abstract class LegalEntityAction {

}
