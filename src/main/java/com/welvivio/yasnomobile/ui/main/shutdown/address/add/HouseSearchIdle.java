/*
 * Singleton house-search state; equality is by type only, so any HouseSearchIdle equals INSTANCE
 * and shares its fixed hash.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class HouseSearchIdle extends HouseSearchState {
    public static final HouseSearchIdle INSTANCE = new HouseSearchIdle();

    public boolean equals(Object other) {
        return this == other || (other instanceof HouseSearchIdle);
    }

    public int hashCode() {
        return 465784339;
    }

    public String toString() {
        return "Idle";
    }
}
