/*
 * Singleton HomeState that carries no data. equals accepts any instance of this class, hashCode
 * returns one fixed constant so equal objects hash alike, and toString gives the class name.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class ShowMissingLastReadingsError extends HomeState {
    public static final ShowMissingLastReadingsError INSTANCE = new ShowMissingLastReadingsError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMissingLastReadingsError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1681197858;
    }

    @Override
    public final String toString() {
        return "ShowMissingLastReadingsError";
    }
}
