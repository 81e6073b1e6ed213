/*
 * Empty abstract base for the legal entity error values and UnknownErrorEffect.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public abstract class LegalEntityError {
}
