/*
 * One shared BLOCKED error value, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public final class BlockedError extends LegalEntityError {
    public static final BlockedError BLOCKED = new BlockedError();
}
