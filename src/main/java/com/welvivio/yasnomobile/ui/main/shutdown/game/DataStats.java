/*
 * Game state that carries one string, emitted by GameStateCollector with each value collected for
 * kind 1; two instances are equal exactly when their strings are equal.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.game;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class DataStats extends GameState {
    public final String data;

    public DataStats(String data) {
        // Null is rejected here, so equals and hashCode can use data without null checks.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataStats)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((DataStats) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the string alone keeps hashCode consistent with equals.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendAll(new StringBuilder("DataStats(data="), this.data, ")");
    }
}
