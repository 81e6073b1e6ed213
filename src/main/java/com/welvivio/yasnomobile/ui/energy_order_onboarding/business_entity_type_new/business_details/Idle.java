/*
 * Stateless singleton screen state; every use shares INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type_new.business_details;

public final class Idle extends BusinessDetailsState {
   public static final Idle INSTANCE = new Idle();
}
