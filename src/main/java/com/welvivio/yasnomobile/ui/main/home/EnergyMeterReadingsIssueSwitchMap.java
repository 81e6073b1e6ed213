/*
 * Builds, once when the class loads, a table from EnergyMeterReadingsIssue ordinals to case
 * numbers: ManyMeters maps to 1, MissingMeter to 2, and every other constant to 0. If a constant
 * is missing at runtime, the NoSuchFieldError is swallowed and its slot stays 0.
 */
package com.welvivio.yasnomobile.ui.main.home;

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue;

// Maps enum ordinals to switch case numbers.
public abstract class EnergyMeterReadingsIssueSwitchMap {
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsIssue;

    static {
        int[] map = new int[EnergyMeterReadingsIssue.values().length];
        try {
            map[EnergyMeterReadingsIssue.ManyMeters.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnergyMeterReadingsIssue.MissingMeter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsIssue = map;
    }
}
