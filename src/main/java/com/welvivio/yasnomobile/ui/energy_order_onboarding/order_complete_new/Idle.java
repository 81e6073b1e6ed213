/*
 * Shared data-free Idle state for the new order-complete screen; it compares by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

public final class Idle extends OrderCompleteNewState {
    public static final Idle INSTANCE = new Idle();
}
