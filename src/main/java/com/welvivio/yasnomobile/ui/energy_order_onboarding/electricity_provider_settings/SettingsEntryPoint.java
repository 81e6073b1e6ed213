/*
 * Empty interface; inject casts the generated component to it before use.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

public interface SettingsEntryPoint {
}
