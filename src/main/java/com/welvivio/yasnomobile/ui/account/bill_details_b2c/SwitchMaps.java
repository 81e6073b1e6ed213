/*
 * Maps an enum constant's ordinal to a small fixed case number, with one table each for
 * ReadingType, ServiceType and TariffZoneType. Each table is sized to the enum's current constant
 * count and filled once when the class first loads.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

import com.welvivio.domain.models.ReadingType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_common.TariffZoneType;

/* Ordinal lookup tables for switches over the domain enums. */
public abstract class SwitchMaps {
    /**
     * For example, AccrualPerMonth maps to 2 whatever its ordinal is, and ordinals with no entry
     * stay 0.
     */
    public static final int[] $SwitchMap$com$welvivio$domain$models$ReadingType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType;
    public static final int[] $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType;

    static {
        int[] iArr = new int[ReadingType.values().length];
        // Each assignment sits in its own try block, so a constant missing from the enum at run
        // time only leaves its slot at 0 instead of stopping class initialization.
        try {
            iArr[ReadingType.AccrualPerEnteredReadings.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ReadingType.AccrualPerMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$welvivio$domain$models$ReadingType = iArr;
        int[] iArr2 = new int[ServiceType.values().length];
        try {
            iArr2[ServiceType.Electricity.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[ServiceType.Gas.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$ServiceType = iArr2;
        // TariffZoneType cases run from 1 to 6 in the order AllTime, Day, Night, Peak, HalfPeak,
        // None.
        int[] iArr3 = new int[TariffZoneType.values().length];
        try {
            iArr3[TariffZoneType.AllTime.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr3[TariffZoneType.Day.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr3[TariffZoneType.Night.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr3[TariffZoneType.Peak.ordinal()] = 4;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr3[TariffZoneType.HalfPeak.ordinal()] = 5;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr3[TariffZoneType.None.ordinal()] = 6;
        } catch (NoSuchFieldError e10) {
        }
        $SwitchMap$com$welvivio$domain$models$energy_common$TariffZoneType = iArr3;
    }
}
