/*
 * Singleton HomeState with no fields. equals treats every instance as equal, hashCode is a fixed
 * constant to match, and toString returns the class name.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class OpenNotifications extends HomeState {
    public static final OpenNotifications INSTANCE = new OpenNotifications();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenNotifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 433722018;
    }

    @Override
    public final String toString() {
        return "OpenNotifications";
    }
}
