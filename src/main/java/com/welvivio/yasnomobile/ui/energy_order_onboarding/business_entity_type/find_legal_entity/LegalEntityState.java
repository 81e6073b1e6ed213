/*
 * Empty abstract base for LegalEntityIdleState and LegalEntityDataState.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.find_legal_entity;

public abstract class LegalEntityState {
}
