/*
 * Account state that replaces statistics, pairing a new statistic map with the updatedNeed map;
 * both must be non-null, and equality compares both maps by content.
 */
package com.welvivio.yasnomobile.ui.account;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadStatisticData extends AccountState {
    public final Map statistic;
    public final Map updatedNeed;

    public ReloadStatisticData(Map statistic, Map updatedNeed) {
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        Intrinsics.checkNotNullParameter(updatedNeed, "updatedNeed");
        this.statistic = statistic;
        this.updatedNeed = updatedNeed;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadStatisticData)) {
            return false;
        }
        ReloadStatisticData reloadStatisticData = (ReloadStatisticData) obj;
        if (!Intrinsics.areEqual(this.statistic, reloadStatisticData.statistic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedNeed, reloadStatisticData.updatedNeed)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // The statistic hash times 31 plus the updatedNeed hash; for example hashes 3 and 4 give 3
        // * 31 + 4 = 97, and int overflow simply wraps.
        return this.updatedNeed.hashCode() + (this.statistic.hashCode() * 31);
    }

    public final String toString() {
        return "ReloadStatisticData(statistic=" + this.statistic + ", updatedNeed=" + this.updatedNeed + ")";
    }
}
