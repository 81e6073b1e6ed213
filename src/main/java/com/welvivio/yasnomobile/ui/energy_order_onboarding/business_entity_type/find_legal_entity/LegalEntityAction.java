/*
 * Empty marker interface giving legal entity actions a common type.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public interface LegalEntityAction {
}
