/*
 * Statistics state carrying a Pair of account data, with value equality and a Loaded(...)
 * toString.
 */
package com.welvivio.yasnomobile.ui.main.statistics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class StatisticsLoadedState extends StatisticsState {
    public final Pair accountData;

    public StatisticsLoadedState(Pair accountData) {
        this.accountData = accountData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StatisticsLoadedState) && Intrinsics.areEqual(this.accountData, ((StatisticsLoadedState) obj).accountData);
    }

    @Override
    public final int hashCode() {
        // accountData must be non-null, because hashCode dereferences it while equals accepts null
        // through areEqual.
        return this.accountData.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(accountData=" + this.accountData + ')';
    }
}
