/*
 * House-search state holding one flag: two instances are equal exactly when isInitial matches, and
 * hashCode is Boolean.hashCode of that flag, so equals and hashCode stay consistent.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class HouseSearchEmpty extends HouseSearchState {
    public final boolean isInitial;

    public HouseSearchEmpty(boolean isInitial) {
        this.isInitial = isInitial;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HouseSearchEmpty) && this.isInitial == ((HouseSearchEmpty) other).isInitial;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isInitial);
    }

    public String toString() {
        return "Empty(isInitial=" + this.isInitial + ")";
    }
}
