package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.find_entrepreneur;

/**
 * Marker interface of the entrepreneur search screen.
 */
public interface EntrepreneurEventListener {

}
