/*
 * Common parent of the one-off events that EventCollector turns into error display or navigation.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public abstract class BusinessDetailsEvent {
}
