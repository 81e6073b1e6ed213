/*
 * Singleton HomeScreenAction with no data. equals accepts any instance of this class, hashCode is
 * a fixed constant so equal objects hash alike, and toString gives the name.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class OpenPaymentsScreen extends HomeScreenAction {
    public static final OpenPaymentsScreen INSTANCE = new OpenPaymentsScreen();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenPaymentsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1970684964;
    }

    @Override
    public final String toString() {
        return "OpenPaymentsScreen";
    }
}
