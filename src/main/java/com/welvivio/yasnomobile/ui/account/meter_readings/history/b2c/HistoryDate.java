/*
 * Immutable list row carrying a month-and-year label; equality, hash and text form depend only on
 * that string.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDate extends HistoryListItem {
    public final String monthAndYear;

    public HistoryDate(String str) {
        super();
        // A null label throws here, so the members below need no null handling.
        Intrinsics.checkNotNullParameter(str, "monthAndYear");
        this.monthAndYear = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryDate)) {
            return false;
        }
        HistoryDate historyDate = (HistoryDate) obj;
        return Intrinsics.areEqual(this.monthAndYear, historyDate.monthAndYear);
    }

    @Override
    public final int hashCode() {
        // Equal labels give equal hashes, consistent with equals.
        return this.monthAndYear.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HistoryDate(monthAndYear=").append(this.monthAndYear).append(")").toString();
    }
}
