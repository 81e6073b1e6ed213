/*
 * Stateless singleton for the loading screen state: any two LoadingState objects are equal, and
 * the hash and the text Loading are constants.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class LoadingState extends YourObjectsState {
    public static final LoadingState INSTANCE = new LoadingState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1521972194;
    }

    public final String toString() {
        return "Loading";
    }
}
