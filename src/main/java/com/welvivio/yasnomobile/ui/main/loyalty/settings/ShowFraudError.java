/*
 * Immutable effect carrying three integer values, with equals, hashCode and toString defined over
 * all three fields.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.settings;

public final class ShowFraudError extends LoyaltySettingsEffect {
    public final int limit;
    public final int timeLimit;
    public final int timeToUnlock;

    public ShowFraudError(int limit, int timeLimit, int timeToUnlock) {
        this.limit = limit;
        this.timeLimit = timeLimit;
        this.timeToUnlock = timeToUnlock;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so limit=1, timeLimit=2, timeToUnlock=3 give
        // ((1*31)+2)*31+3 = 1026; larger values wrap on int overflow.
        return (((Integer.hashCode(limit) * 31) + Integer.hashCode(timeLimit)) * 31) + Integer.hashCode(timeToUnlock);
    }

    @Override
    public boolean equals(Object obj) {
        if (ShowFraudError.this == obj)
            return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof ShowFraudError))
            return false;
        ShowFraudError other = (ShowFraudError) obj;
        if (this.limit != other.limit)
            return false;
        if (this.timeLimit != other.timeLimit)
            return false;
        if (this.timeToUnlock != other.timeToUnlock)
            return false;
        return true;
    }

    @Override
    public String toString() {
        // For the values 1, 2 and 3 this produces "ShowFraudError(limit=1, timeLimit=2,
        // timeToUnlock=3)".
        StringBuilder sb = new StringBuilder("ShowFraudError(limit=");
        sb.append(this.limit);
        sb.append(", timeLimit=");
        sb.append(this.timeLimit);
        sb.append(", timeToUnlock=");
        sb.append(this.timeToUnlock);
        sb.append(')');
        return sb.toString();
    }
}
