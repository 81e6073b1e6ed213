/*
 * StartEffect with no fields, shared through the single INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public final class UnspecifiedStartAction extends StartEffect {
    public static final UnspecifiedStartAction INSTANCE = new UnspecifiedStartAction();
}
