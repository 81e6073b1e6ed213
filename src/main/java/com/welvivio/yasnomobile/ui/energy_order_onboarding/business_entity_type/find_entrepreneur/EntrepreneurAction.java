/*
 * Empty marker interface giving entrepreneur actions a common type.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_entrepreneur;

public interface EntrepreneurAction {
}
