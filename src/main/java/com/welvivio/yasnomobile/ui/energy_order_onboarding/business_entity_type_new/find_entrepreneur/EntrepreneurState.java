package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

/**
 * Base class of the states of the entrepreneur search screen.
 */
public abstract class EntrepreneurState {

}
