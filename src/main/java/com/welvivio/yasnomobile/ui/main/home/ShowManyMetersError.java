/*
 * Singleton HomeState with no data. equals accepts any instance of this class, hashCode is a fixed
 * constant consistent with that, and toString gives the class name.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class ShowManyMetersError extends HomeState {
    public static final ShowManyMetersError INSTANCE = new ShowManyMetersError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowManyMetersError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 605321318;
    }

    @Override
    public final String toString() {
        return "ShowManyMetersError";
    }
}
