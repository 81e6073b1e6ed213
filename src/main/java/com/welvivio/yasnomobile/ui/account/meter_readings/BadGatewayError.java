/*
 * Event holding one flag, ignoreLessThanPrevious, with equals, hashCode and toString built on that
 * flag so that two events with the same flag compare equal.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

public final class BadGatewayError extends MeterReadingInputEvent {
    public final boolean ignoreLessThanPrevious;

    public BadGatewayError(boolean ignoreLessThanPrevious) {
        this.ignoreLessThanPrevious = ignoreLessThanPrevious;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BadGatewayError)) {
            return false;
        } else {
            BadGatewayError other = (BadGatewayError) o;
            return this.ignoreLessThanPrevious == other.ignoreLessThanPrevious;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
        return Boolean.hashCode(this.ignoreLessThanPrevious);
    }

    @Override
    public final String toString() {
        return "BadGatewayError(ignoreLessThanPrevious=" + this.ignoreLessThanPrevious + ")";
    }
}
