/*
 * Lookup table from EnergyOrderOnboarding$ProgressStepName ordinals to case numbers 1 to 5, built
 * once when the class is loaded. A switch can then branch on this array indexed by a step name's
 * ordinal instead of on the enum itself.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import com.welvivio.domain.models.energy_order.EnergyOrderOnboarding$ProgressStepName;

public abstract class WhenMappings {
    /**
     * Sized to the enum's constant count and indexed by ordinal; a constant not listed below keeps
     * the array default 0, which matches none of the numbers 1 to 5.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_order$EnergyOrderOnboarding$ProgressStepName;

    static {
        int[] is = new int[EnergyOrderOnboarding$ProgressStepName.values().length];
        try {
            // Each entry has its own try, so a constant missing from the enum at run time raises
            // NoSuchFieldError only for that entry and the others are still filled. Example:
            // TARIFF_PLANS maps to 2 wherever it sits in the enum.
            is[EnergyOrderOnboarding$ProgressStepName.ELECTRICITY_PROVIDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnergyOrderOnboarding$ProgressStepName.TARIFF_PLANS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnergyOrderOnboarding$ProgressStepName.CUSTOMER_COMPANY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnergyOrderOnboarding$ProgressStepName.METERING_POINTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnergyOrderOnboarding$ProgressStepName.DOCUMENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_order$EnergyOrderOnboarding$ProgressStepName = is;
    }
}
