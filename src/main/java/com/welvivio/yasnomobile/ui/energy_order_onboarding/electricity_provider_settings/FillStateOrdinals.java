/*
 * Builds a lookup table from FillState ordinals to small case numbers (EMPTY 1, PARTIAL 2,
 * COMPLETE 3) once, when the class is first loaded.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_provider_settings;

import com.welvivio.domain.models.energy_order.electricity_provider_settings.ElectricityProviderSettings;

public abstract class FillStateOrdinals {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$electricity_provider_settings$ElectricityProviderSettings$FillState;

    // Maps each FillState ordinal to its switch case label.
    static {
        // Sized to the enum's constant count so every ordinal is a valid index; slots never
        // assigned stay 0, which matches no case label.
        int[] ordinals = new int[ElectricityProviderSettings.FillState.values().length];
        // Each assignment has its own try, so a constant missing at runtime skips only its own
        // slot and class loading still completes.
        try {
            ordinals[ElectricityProviderSettings.FillState.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ElectricityProviderSettings.FillState.PARTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ElectricityProviderSettings.FillState.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_order$electricity_provider_settings$ElectricityProviderSettings$FillState = ordinals;
    }
}
