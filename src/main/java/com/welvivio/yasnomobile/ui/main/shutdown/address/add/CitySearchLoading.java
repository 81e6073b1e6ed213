/*
 * Singleton city-search state; every CitySearchLoading equals INSTANCE, and toString prints
 * "Loading", the same text the other loading states print.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class CitySearchLoading extends CitySearchState {
    public static final CitySearchLoading INSTANCE = new CitySearchLoading();

    public boolean equals(Object other) {
        return this == other || other instanceof CitySearchLoading;
    }

    public int hashCode() {
        return -1641587698;
    }

    public String toString() {
        return "Loading";
    }
}
