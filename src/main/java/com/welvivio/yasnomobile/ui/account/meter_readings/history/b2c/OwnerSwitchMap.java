/*
 * Builds a table from EnergyMeterReadingsOwner ordinals to the case numbers ItemViewHolder
 * switches on: 1 for Client, 2 for DistributionSystemOperator, 3 for UnknownSource; other ordinals
 * stay 0.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner;

public abstract class OwnerSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsOwner;

    static {
        int[] mapping = new int[EnergyMeterReadingsOwner.values().length];
        try {
            mapping[EnergyMeterReadingsOwner.Client.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnergyMeterReadingsOwner.DistributionSystemOperator.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EnergyMeterReadingsOwner.UnknownSource.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsOwner = mapping;
    }
}
