/*
 * One shared INVALID_NUMBER error value, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public final class InvalidNumberError extends LegalEntityError {
    public static final InvalidNumberError INVALID_NUMBER = new InvalidNumberError();
}
