/*
 * Singleton MainEvent with no payload; all instances are equal by type, hash identically to one
 * constant, and print as the bare name.
 */
package com.welvivio.yasnomobile.ui.main;

public final class ShowMainFlow extends MainEvent {
    public static final ShowMainFlow instance = new ShowMainFlow();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMainFlow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1202081719;
    }

    public final String toString() {
        return "ShowMainFlow";
    }
}
