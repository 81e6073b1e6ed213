package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings_new;

/**
 * Effect that tells that the settings were saved; the screen moves on to the supplies.
 */
public final class ElectricityProvidersSettingsSaved extends Effect {
    public static final ElectricityProvidersSettingsSaved INSTANCE = new ElectricityProvidersSettingsSaved();

    private ElectricityProvidersSettingsSaved() {
    }

    @Override
    public String toString() {
        return "ElectricityProvidersSettingsSaved";
    }
}
