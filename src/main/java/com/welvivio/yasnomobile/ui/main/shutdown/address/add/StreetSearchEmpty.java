/*
 * Street-search state holding one flag; instances are equal exactly when isInitial matches, and
 * hashCode is Boolean.hashCode of it, keeping equals and hashCode consistent.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class StreetSearchEmpty extends StreetSearchState {
    public final boolean isInitial;

    public StreetSearchEmpty(boolean isInitial) {
        this.isInitial = isInitial;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof StreetSearchEmpty) && this.isInitial == ((StreetSearchEmpty) other).isInitial;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isInitial);
    }

    public String toString() {
        return "Empty(isInitial=" + this.isInitial + ")";
    }
}
