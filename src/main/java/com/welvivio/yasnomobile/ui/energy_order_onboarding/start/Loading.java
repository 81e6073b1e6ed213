/*
 * Single shared state of the start screen while data is loading; it carries nothing and compares
 * by identity.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public final class Loading extends StartState {
    public static final Loading INSTANCE = new Loading();
}
