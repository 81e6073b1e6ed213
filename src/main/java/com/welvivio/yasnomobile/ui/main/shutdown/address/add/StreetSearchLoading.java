/*
 * Singleton street-search state; every StreetSearchLoading equals INSTANCE, and toString prints
 * only "Loading", as the other loading states do.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

public final class StreetSearchLoading extends StreetSearchState {
    public static final StreetSearchLoading INSTANCE = new StreetSearchLoading();

    public boolean equals(Object other) {
        return this == other || (other instanceof StreetSearchLoading);
    }

    public int hashCode() {
        return 1994571510;
    }

    public String toString() {
        return "Loading";
    }
}
