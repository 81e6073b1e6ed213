/*
 * Empty interface; inject casts the generated component to it before use.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

public interface SettingsEntryPoint {
}
