/*
 * Screen state with no data; one shared INSTANCE, so identity comparison suffices.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

public final class Idle extends ViewState {
    public static final Idle INSTANCE = new Idle();
}
