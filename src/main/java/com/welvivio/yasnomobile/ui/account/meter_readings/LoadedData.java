/*
 * Holds the loaded meter-readings screen state: the last MeterReadings, the list of per-zone
 * reading inputs and an isFirst flag, with equals, hashCode and toString over all three fields.
 * copy$default builds a new instance whose fields come either from an existing one or from the
 * given arguments. The find methods return the input for one tariff zone by scanning the list.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;


import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsInput;
import com.welvivio.domain.models.energy_meter_reading.MeterReadings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends UiState {
    public final MeterReadings lastReadings;
    /**
     * Scanned in list order by the find methods, so if two inputs share a zone type only the
     * earlier one is ever returned.
     */
    public final List<EnergyMeterReadingsInput> consumptionInputs;
    public final boolean isFirst;

    // Bits of i select which values are taken from loadedData; lastReadings is only ever copied.
    public static LoadedData copy$default(LoadedData loadedData, ArrayList list, boolean z, int i) {
        // Bit 2 keeps loadedData's consumptionInputs and bit 4 its isFirst, otherwise list and z
        // are used; with i = 3, lastReadings and consumptionInputs come from loadedData and
        // isFirst comes from z.
        List consumptionInputs = list;
        MeterReadings lastReadings;
        if ((i & 1) != 0) {
            lastReadings = loadedData.lastReadings;
        } else {
            lastReadings = null;
        }
        if ((i & 2) != 0) {
            consumptionInputs = loadedData.consumptionInputs;
        }
        boolean isFirst = (i & 4) != 0 ? loadedData.isFirst : z;
        // Dereferences loadedData so a null receiver throws here even when i is 0 and no field was
        // read from it.
        loadedData.getClass();
        // Both checks throw before construction if either reference is null.
        Intrinsics.checkNotNullParameter(lastReadings, "lastReadings");
        Intrinsics.checkNotNullParameter(consumptionInputs, "consumptionInputs");
        return new LoadedData(lastReadings, consumptionInputs, isFirst);
    }

    @Override
    public final int hashCode() {
        // Passes lastReadings' hash times 31, together with the list, to HashCombiner.hashStep, so
        // the hash covers the same fields that equals compares.
        int a = app.tasks.HashCombiner.hashStep(this.consumptionInputs, this.lastReadings.hashCode() * 31, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFirst) + a;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoadedData(lastReadings=").append(this.lastReadings).append(", consumptionInputs=").append(this.consumptionInputs).append(", isFirst=").append(this.isFirst).append(")").toString();
    }

    /**
     * Returns the first input whose zone type is Day, or null when the list is empty or holds
     * none; the other find methods run the same scan for their own zone.
     */
    public final EnergyMeterReadingsInput findDayInput() {

        Iterable forEach = consumptionInputs;
        for (Object element : forEach) {
            if (((EnergyMeterReadingsInput) element).getZoneType() == TariffZoneType.Day) {
                return (EnergyMeterReadingsInput) element;
            }
        }
        return null;
    }

    public final EnergyMeterReadingsInput findNightInput() {

        Iterable forEach = consumptionInputs;
        for (Object element : forEach) {
            if (((EnergyMeterReadingsInput) element).getZoneType() == TariffZoneType.Night) {
                return (EnergyMeterReadingsInput) element;
            }
        }
        return null;
    }

    public final EnergyMeterReadingsInput findPeakInput() {

        Iterable forEach = consumptionInputs;
        for (Object element : forEach) {
            if (((EnergyMeterReadingsInput) element).getZoneType() == TariffZoneType.Peak) {
                return (EnergyMeterReadingsInput) element;
            }
        }
        return null;
    }

    public final EnergyMeterReadingsInput findHalfPeakInput() {

        Iterable forEach = consumptionInputs;
        for (Object element : forEach) {
            if (((EnergyMeterReadingsInput) element).getZoneType() == TariffZoneType.HalfPeak) {
                return (EnergyMeterReadingsInput) element;
            }
        }
        return null;
    }

    public final EnergyMeterReadingsInput findAllTimeInput() {

        Iterable forEach = consumptionInputs;
        for (Object element : forEach) {
            if (((EnergyMeterReadingsInput) element).getZoneType() == TariffZoneType.AllTime) {
                return (EnergyMeterReadingsInput) element;
            }
        }
        return null;
    }

    /**
     * Stores the arguments as given, with none of the null checks that copy$default applies.
     */
    public LoadedData(MeterReadings lastReadings, List<EnergyMeterReadingsInput> consumptionInputs, boolean isFirst) {
        super();
        this.lastReadings = lastReadings;
        this.consumptionInputs = consumptionInputs;
        this.isFirst = isFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // compare through List.equals.
        return Intrinsics.areEqual(this.lastReadings, loadedData.lastReadings) && Intrinsics.areEqual(this.consumptionInputs, loadedData.consumptionInputs) && this.isFirst == loadedData.isFirst;
    }
}
