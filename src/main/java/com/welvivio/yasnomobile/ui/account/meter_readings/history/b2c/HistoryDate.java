package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import oa.y0_2;

/**
 * Month-and-year header row in the history list.
 */
public final class HistoryDate extends HistoryListItem {
    public final String monthAndYear;

    public HistoryDate(String str) {
        super();
        y0_2.s(str, "monthAndYear");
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
        // Two headers are equal when their text matches, which keeps equals consistent with
        // hashCode.
        return y0_2.c(this.monthAndYear, historyDate.monthAndYear);
    }

    @Override
    public final int hashCode() {
        return this.monthAndYear.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HistoryDate(monthAndYear=").append(this.monthAndYear).append(")").toString();
    }
}
