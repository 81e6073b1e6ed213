package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

/**
 * Base class of the one-off events of the entrepreneur search screen.
 */
public abstract class EntrepreneurEvent {

}
