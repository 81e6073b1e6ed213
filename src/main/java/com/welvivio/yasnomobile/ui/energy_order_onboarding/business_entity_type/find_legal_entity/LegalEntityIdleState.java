/*
 * One shared IDLE state instance, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public final class LegalEntityIdleState extends LegalEntityState {
    public static final LegalEntityIdleState IDLE = new LegalEntityIdleState();
}
