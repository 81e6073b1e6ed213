/*
 * Stateless singleton for the loading screen state: any two LoadingState objects are equal, and
 * the hash and the text Loading are constants.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

public final class IdleState extends YourObjectsState {
    public static final IdleState INSTANCE = new IdleState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 600461362;
    }

    public final String toString() {
        return "Idle";
    }
}
