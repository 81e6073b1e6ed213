/*
 * Event carrying three int values: limit, timeLimit and timeToUnlock. It is a value type: equals
 * compares all three, and hashCode mixes them, starting from limit × 31, then timeLimit through
 * ComposeHashHelpers.combineIntHash, then adding timeToUnlock's hash.
 */
package com.welvivio.yasnomobile.ui.account;

import unnamed.ComposeHashHelpers;

public final class ShowFraudError extends AccountEvent {
    public final int limit;
    public final int timeLimit;
    public final int timeToUnlock;

    /**
     * The values are stored as given, with no range check, so zero or negative numbers are kept
     * unchanged.
     */
    public ShowFraudError(int limit, int timeLimit, int timeToUnlock) {
        this.limit = limit;
        this.timeLimit = timeLimit;
        this.timeToUnlock = timeToUnlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFraudError)) {
            return false;
        }

        ShowFraudError that = (ShowFraudError) obj;
        // Each field is compared in turn, and the first difference returns false.
        if (limit != that.limit) {
            return false;
        }

        if (timeLimit != that.timeLimit) {
            return false;
        }

        if (timeToUnlock != that.timeToUnlock) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(timeToUnlock) + ComposeHashHelpers.combineIntHash(timeLimit, Integer.hashCode(limit) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ShowFraudError(limit=").append(limit).append(", timeLimit=").append(timeLimit).append(", timeToUnlock="), timeToUnlock, ")");
    }
}
