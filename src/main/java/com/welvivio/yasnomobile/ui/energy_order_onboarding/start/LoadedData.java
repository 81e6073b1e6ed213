/*
 * Start screen state holding the loaded onboarding data. equals delegates to
 * EnergyOrderOnboarding's own equals through Intrinsics.areEqual. hashCode calls the object
 * directly, so the data must be non-null or hashing throws NullPointerException.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends StartState {
    public final EnergyOrderOnboarding energyOrderOnboarding;

    public LoadedData(EnergyOrderOnboarding energyOrderOnboarding) {
        this.energyOrderOnboarding = energyOrderOnboarding;
    }

    public final int hashCode() {
        return energyOrderOnboarding.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedData)) return false;
        LoadedData that = (LoadedData) other;
        return Intrinsics.areEqual(this.energyOrderOnboarding, that.energyOrderOnboarding);
    }

    public final String toString() {
        return "LoadedData(energyOrderOnboarding=" + energyOrderOnboarding + ")";
    }
}
