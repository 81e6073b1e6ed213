/*
 * Account state carrying an optional error message. equals and hashCode depend only on message, so
 * instances with the same text, or with null in both, are equal, and a null message hashes to 0;
 * toString prints MeterReadingError(message=...).
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import unnamed.ComposeHashHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MeterReadingError extends AccountState {
    public final String message;

    public MeterReadingError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MeterReadingError)) {
            return false;
        } else {
            MeterReadingError error = (MeterReadingError)other;
            return Intrinsics.areEqual(this.message, error.message);
        }
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendStringAndClose(new StringBuilder("MeterReadingError(message="), this.message, ")");
    }
}
