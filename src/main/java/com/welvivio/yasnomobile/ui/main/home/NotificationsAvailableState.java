/*
 * Stateless HomeState with a shared INSTANCE, equal to every object of its own class and to
 * nothing else.
 */
package com.welvivio.yasnomobile.ui.main.home;

public final class NotificationsAvailableState extends HomeState {
    public static final NotificationsAvailableState INSTANCE = new NotificationsAvailableState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances consistent with equals.
        return -1053275462;
    }

    @Override
    public final String toString() {
        return "ShowNotificationsAvailable";
    }
}
