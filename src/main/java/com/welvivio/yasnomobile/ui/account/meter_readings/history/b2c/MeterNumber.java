/*
 * Immutable list row carrying a meter serial, compared and hashed by that string alone.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import kotlin.jvm.internal.Intrinsics;

public final class MeterNumber extends HistoryListItem {
    public final String serial;

    public MeterNumber(String str) {
        super();
        // A null serial throws here; an empty one is allowed and HeaderViewHolder shows it as a
        // blank title.
        Intrinsics.checkNotNullParameter(str, "serial");
        this.serial = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterNumber)) {
            return false;
        }
        MeterNumber meterNumber = (MeterNumber) obj;
        return Intrinsics.areEqual(this.serial, meterNumber.serial);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only serial.
        return this.serial.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MeterNumber(serial=").append(this.serial).append(")").toString();
    }
}
