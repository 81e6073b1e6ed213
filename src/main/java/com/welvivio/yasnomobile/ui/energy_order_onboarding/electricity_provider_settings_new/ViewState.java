/*
 * Base type for the new screen's states, extended by Idle and LoadedData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

public abstract class ViewState {
}
