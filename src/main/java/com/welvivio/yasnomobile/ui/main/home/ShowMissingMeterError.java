/*
 * Singleton HomeState with no data. equals accepts any instance of this class, hashCode is a fixed
 * constant consistent with that, and toString gives the class name.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class ShowMissingMeterError extends HomeState {
    public static final ShowMissingMeterError INSTANCE = new ShowMissingMeterError();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMissingMeterError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1397183084;
    }

    @Override
    public final String toString() {
        return "ShowMissingMeterError";
    }
}
