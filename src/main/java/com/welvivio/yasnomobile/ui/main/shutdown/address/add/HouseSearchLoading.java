/*
 * Singleton house-search state; any HouseSearchLoading equals INSTANCE, and toString prints just
 * "Loading", matching the other loading states.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class HouseSearchLoading extends HouseSearchState {
    public static final HouseSearchLoading INSTANCE = new HouseSearchLoading();

    public boolean equals(Object other) {
        return this == other || (other instanceof HouseSearchLoading);
    }

    public int hashCode() {
        return 2109257373;
    }

    public String toString() {
        return "Loading";
    }
}
