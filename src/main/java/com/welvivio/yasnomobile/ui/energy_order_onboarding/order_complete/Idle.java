/*
 * Single shared Idle state for the order-complete screen; it has no fields and compares by
 * identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete;

public final class Idle extends OrderCompleteState {
    public static final Idle INSTANCE = new Idle();
}
