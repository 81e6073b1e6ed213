/*
 * Empty abstract base extended by LegalEntityResultEvent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public abstract class LegalEntityEvent {
}
