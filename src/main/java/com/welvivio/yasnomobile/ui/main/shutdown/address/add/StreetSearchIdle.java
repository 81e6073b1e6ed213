/*
 * Singleton street-search state; any StreetSearchIdle equals INSTANCE by type, and all share one
 * fixed hash code.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class StreetSearchIdle extends StreetSearchState {
    public static final StreetSearchIdle INSTANCE = new StreetSearchIdle();

    public boolean equals(Object other) {
        return this == other || (other instanceof StreetSearchIdle);
    }

    public int hashCode() {
        return 719375450;
    }

    public String toString() {
        return "Idle";
    }
}
