/*
 * Builds, at class load, a table indexed by EnergyMeterReadingsIssue ordinal: ManyMeters maps to
 * 1, MissingMeter to 2, and other constants stay 0. A constant missing at run time is skipped
 * through NoSuchFieldError, leaving its slot at 0.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsIssue;

// Ordinal lookup table for switches over EnergyMeterReadingsIssue
public abstract class MeterReadingsIssueSwitchMap {
  public static final int[] $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsIssue;

  static {
    int[] issues = new int[EnergyMeterReadingsIssue.values().length];
    try {
      issues[EnergyMeterReadingsIssue.ManyMeters.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      issues[EnergyMeterReadingsIssue.MissingMeter.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsIssue = issues;
  }
}
