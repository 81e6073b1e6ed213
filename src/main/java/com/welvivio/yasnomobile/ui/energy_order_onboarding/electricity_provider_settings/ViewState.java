/*
 * Base type for screen states, extended by Idle and LoadedData.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

public abstract class ViewState {
}
