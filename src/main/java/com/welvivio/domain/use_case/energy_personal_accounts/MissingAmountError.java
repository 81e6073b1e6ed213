/*
 * Account state that identifies the input field lacking an amount by its index. equals compares
 * only the index, and hashCode returns the index itself, so index 2 hashes to 2; toString prints
 * MissingAmountError(inputFieldIndex=...).
 */
package com.welvivio.domain.use_case.energy_personal_accounts;

import unnamed.ComposeHashHelpers;

public final class MissingAmountError extends AccountState {
    public final int inputFieldIndex;

    public MissingAmountError(int inputFieldIndex) {
        this.inputFieldIndex = inputFieldIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingAmountError)) {
            return false;
        } else {
            MissingAmountError error = (MissingAmountError)other;
            return this.inputFieldIndex == error.inputFieldIndex;
        }
    }

    @Override
    public int hashCode() {
        return this.inputFieldIndex;
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("MissingAmountError(inputFieldIndex="), this.inputFieldIndex, ")");
    }
}
