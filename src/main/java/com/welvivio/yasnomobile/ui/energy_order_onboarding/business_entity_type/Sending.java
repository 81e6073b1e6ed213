/*
 * Shared in-progress state, and ClickHandler ignores submit taps while the state is Sending.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public final class Sending extends BusinessEntityTypeState {

   public static final Sending INSTANCE = new Sending();

}
