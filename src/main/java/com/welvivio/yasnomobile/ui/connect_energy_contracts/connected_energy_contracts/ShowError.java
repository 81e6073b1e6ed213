package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

import oa.y0_2;

/**
 * Error event for the screen; equality and hash depend only on the wrapped throwable.
 */
public final class ShowError {

    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        y0_2.s(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return f.e_2.g(new StringBuilder("ShowError(throwable="), this.throwable, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        if (y0_2.c(this.throwable, showError.throwable)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences throwable, so it must never be null.
        return this.throwable.hashCode();
    }
}
