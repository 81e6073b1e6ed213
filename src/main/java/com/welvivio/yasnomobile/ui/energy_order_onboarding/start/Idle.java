/*
 * Single shared Idle state of the start screen, compared by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public final class Idle extends StartState {
    public static final Idle INSTANCE = new Idle();
}
