/*
 * Builds, once at class load, an int array indexed by progress step ordinal whose entries are 1 to
 * 5 for five named steps. Code that switches on a step looks up its ordinal here and branches on
 * the small number it finds.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding;

// Lookup table from progress step ordinals to switch case numbers.
public abstract class OrLoadEnergyContractsCollector {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$EnergyOrderOnboarding$ProgressStepName;

    static {
        // The array is sized to the full set of step values, so steps that are not listed keep the
        // default 0, which matches none of the numbered cases.
        int[] mapping = new int[EnergyOrderOnboarding.ProgressStepName.values().length];
        // If a constant is missing from the enum at run time, the access throws NoSuchFieldError;
        // the catch leaves that slot at 0 so loading the class still succeeds.
        try {
            mapping[EnergyOrderOnboarding.ProgressStepName.ELECTRICITY_PROVIDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, the ordinal of TARIFF_PLANS maps to 2, so a switch on that step takes
            // its second numbered case.
            mapping[EnergyOrderOnboarding.ProgressStepName.TARIFF_PLANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnergyOrderOnboarding.ProgressStepName.CUSTOMER_COMPANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnergyOrderOnboarding.ProgressStepName.METERING_POINTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnergyOrderOnboarding.ProgressStepName.DOCUMENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_order$EnergyOrderOnboarding$ProgressStepName = mapping;
    }
}
