package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

/**
 * One shared NOT_FOUND error value, compared by identity.
 */
public final class NotFoundError extends LegalEntityError {
    public static final NotFoundError NOT_FOUND = new NotFoundError();
}
