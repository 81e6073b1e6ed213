/*
 * Value type pairing a LastMonthStatistic with a period Statistic, both nullable. It provides
 * field-by-field equality, hashing and a readable toString.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import com.welvivio.domain.models.statistics.LastMonthStatistic;
import com.welvivio.domain.models.statistics.Statistic;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLastMonthStatistic {
    public final LastMonthStatistic lastMonthStatistic;
    public final Statistic periodStatistic;

    public ShowLastMonthStatistic(LastMonthStatistic lastMonthStatistic, Statistic statistic) {
        this.lastMonthStatistic = lastMonthStatistic;
        this.periodStatistic = statistic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLastMonthStatistic)) {
            return false;
        }
        ShowLastMonthStatistic showLastMonthStatistic = (ShowLastMonthStatistic) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances whose fields are all
        // null compare equal.
        return Intrinsics.areEqual(this.lastMonthStatistic, showLastMonthStatistic.lastMonthStatistic) && Intrinsics.areEqual(this.periodStatistic, showLastMonthStatistic.periodStatistic);
    }

    @Override
    public final int hashCode() {
        LastMonthStatistic lastMonthStatistic = this.lastMonthStatistic;
        // Combines the two hashes with a 31 multiplier and counts null as 0. Fields hashing to 2
        // and 5 give 2*31+5 = 67, and two null fields give 0.
        int hashCode = (lastMonthStatistic == null ? 0 : lastMonthStatistic.hashCode()) * 31;
        Statistic statistic = this.periodStatistic;
        return hashCode + (statistic != null ? statistic.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShowLastMonthStatistic(lastMonthStatistic=" + this.lastMonthStatistic + ", periodStatistic=" + this.periodStatistic + ')';
    }
}
