/*
 * List row pairing one B2C history record with whether its divider is shown; two rows are equal
 * only when both parts match.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsB2cHistory;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryReading extends HistoryListItem {
    public final EnergyMeterReadingsB2cHistory history;
    public final boolean isShowDivider;

    public HistoryReading(EnergyMeterReadingsB2cHistory energyMeterReadingsB2cHistory, boolean z) {
        super();
        // Only history is null-checked; the flag is a primitive.
        Intrinsics.checkNotNullParameter(energyMeterReadingsB2cHistory, "history");
        this.history = energyMeterReadingsB2cHistory;
        this.isShowDivider = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryReading)) {
            return false;
        }
        HistoryReading historyItem = (HistoryReading) obj;
        return Intrinsics.areEqual(this.history, historyItem.history) && this.isShowDivider == historyItem.isShowDivider;
    }

    @Override
    public final int hashCode() {
        // For a history hashing to 10 with the divider shown this gives 10 * 31 + 1231 = 1541.
        return Boolean.hashCode(this.isShowDivider) + (this.history.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Labels the value Item, not HistoryReading, which matters when searching logs.
        return "Item(history=" + this.history + ", isShowDivider=" + this.isShowDivider + ")";
    }
}
