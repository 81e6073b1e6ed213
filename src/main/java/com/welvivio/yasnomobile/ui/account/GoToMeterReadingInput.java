/*
 * Action carrying what the meter-reading input screen needs: the selected account id, its region
 * and the last readings. It is a value type: equals and hashCode use all three fields, so two
 * actions with the same data are interchangeable.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.domain.models.energy_meter_reading.MeterReadings;
import com.welvivio.domain.models.energy_personal_account.AccountRegion;

import kotlin.jvm.internal.Intrinsics;

public final class GoToMeterReadingInput extends AccountDialogAction {
    public final int selectedAccountId;
    public final AccountRegion selectedAccountRegion;
    public final MeterReadings lastReadings;

    /**
     * Region and readings are rejected when null, which hashCode relies on because it calls
     * hashCode on both.
     */
    public GoToMeterReadingInput(int selectedAccountId, AccountRegion selectedAccountRegion, MeterReadings lastReadings) {
        Intrinsics.checkNotNullParameter(selectedAccountRegion, "selectedAccountRegion");
        Intrinsics.checkNotNullParameter(lastReadings, "lastReadings");
        this.selectedAccountId = selectedAccountId;
        this.selectedAccountRegion = selectedAccountRegion;
        this.lastReadings = lastReadings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToMeterReadingInput)) {
            return false;
        }

        GoToMeterReadingInput that = (GoToMeterReadingInput) obj;
        if (selectedAccountId != that.selectedAccountId) {
            return false;
        }

        // The region is compared by reference with !=, while the readings go through areEqual and
        // so use their equals.
        if (selectedAccountRegion != that.selectedAccountRegion) {
            return false;
        }

        if (!Intrinsics.areEqual(lastReadings, that.lastReadings)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id hash × 31) + region hash) × 31 + readings hash; for id 5 the first step
        // gives 5 × 31 = 155, before the region hash is added.
        return lastReadings.hashCode() + ((selectedAccountRegion.hashCode() + (Integer.hashCode(selectedAccountId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GoToMeterReadingInput(selectedAccountId=" + selectedAccountId + ", selectedAccountRegion=" + selectedAccountRegion + ", lastReadings=" + lastReadings + ")";
    }
}
