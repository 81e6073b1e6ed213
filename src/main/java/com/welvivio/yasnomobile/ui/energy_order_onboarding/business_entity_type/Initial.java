/*
 * Single shared starting state, and since no equals is defined it is compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public final class Initial extends BusinessEntityTypeState {

   public static final Initial INSTANCE = new Initial();

}
