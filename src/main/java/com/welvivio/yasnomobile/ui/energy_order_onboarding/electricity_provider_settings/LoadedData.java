/*
 * Screen state holding the loaded electricity provider settings. It is compared, hashed and
 * printed by the settings value alone, so two states with equal settings are equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

import kotlin.jvm.internal.Intrinsics;

import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings;

public final class LoadedData extends ViewState {
    public final ElectricityProviderSettings settings;

    public LoadedData(ElectricityProviderSettings electricityProviderSettings) {
        // Rejects null when built, which lets hashCode call settings.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(electricityProviderSettings, "settings");
        this.settings = electricityProviderSettings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadedData) && Intrinsics.areEqual(this.settings, ((LoadedData) obj).settings);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedData(settings=" + this.settings + ')';
    }
}
