/*
 * Error value for the business tariff screen that carries one message. Unlike `Idle`, `Loading`
 * and `LoadedData`, it does not extend `ViewState`.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2b;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
}
