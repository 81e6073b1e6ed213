/*
 * Builds four int tables once, at class initialization. Each maps a domain enum constant's ordinal
 * to a fixed case number starting at 1, so a switch over those enums can use the numbers instead
 * of ordinals. Slots for constants that are not listed stay 0, which a switch sends to its default
 * branch. Each table is sized from values().length at run time. Each store sits in its own try
 * that swallows NoSuchFieldError, so a constant absent at run time leaves only its own slot at 0.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeDayType;
import com.welvivio.domain.models.payments.auto_payments.AutoPaymentsChargeType;

// Ordinal lookup tables for switches over domain enums
public abstract class AccountSwitchMaps {
  public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType;
  public static final int[] $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType;
  public static final int[] $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsOwner;
  public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType;

  static {
    int[] chargeTypes = new int[AutoPaymentsChargeType.values().length];
    try {
      // Only Accrual gets a case; every other charge type reads 0.
      chargeTypes[AutoPaymentsChargeType.Accrual.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeType = chargeTypes;
    int[] chargeDayTypes = new int[AutoPaymentsChargeDayType.values().length];
    try {
      chargeDayTypes[AutoPaymentsChargeDayType.InvoiceDay.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$payments$auto_payments$AutoPaymentsChargeDayType = chargeDayTypes;
    int[] readingsOwners = new int[EnergyMeterReadingsOwner.values().length];
    try {
      // Numbers follow the listed order, not the ordinals: Client is 1, DistributionSystemOperator
      // 2 and UnknownSource 3, wherever they sit in the enum.
      readingsOwners[EnergyMeterReadingsOwner.Client.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      readingsOwners[EnergyMeterReadingsOwner.DistributionSystemOperator.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      readingsOwners[EnergyMeterReadingsOwner.UnknownSource.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$energy_meter_reading$EnergyMeterReadingsOwner = readingsOwners;
    int[] tariffZones = new int[TariffZoneType.values().length];
    try {
      tariffZones[TariffZoneType.AllTime.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      tariffZones[TariffZoneType.Day.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      tariffZones[TariffZoneType.Night.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      tariffZones[TariffZoneType.Peak.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      tariffZones[TariffZoneType.HalfPeak.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      // Example: None maps to 6 even if it is declared first in TariffZoneType.
      tariffZones[TariffZoneType.None.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType = tariffZones;
  }
}
