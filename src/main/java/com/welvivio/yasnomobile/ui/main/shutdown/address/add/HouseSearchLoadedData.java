/*
 * Immutable house-search result holding the query, the found houses and an optional selected
 * house; equals, hashCode and toString cover all three fields.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import com.welvivio.domain.models.shutdown.ShutdownAddressHouse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HouseSearchLoadedData extends HouseSearchState {
    public final List houses;
    public final String query;
    public final ShutdownAddressHouse selectedHouse;

    /**
     * query and houses are required and throw NullPointerException when null; selectedHouse may be
     * null for no selection. The list is stored as given, so later changes to it alter equality
     * and hash.
     */
    public HouseSearchLoadedData(String query, List houses, ShutdownAddressHouse selectedHouse) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(houses, "houses");
        this.query = query;
        this.houses = houses;
        this.selectedHouse = selectedHouse;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HouseSearchLoadedData) {
            HouseSearchLoadedData houseSearchLoadedData = (HouseSearchLoadedData) other;
            if (Intrinsics.areEqual(this.query, houseSearchLoadedData.query) && Intrinsics.areEqual(this.houses, houseSearchLoadedData.houses) && Intrinsics.areEqual(this.selectedHouse, houseSearchLoadedData.selectedHouse)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier fold: with query hash 1 and houses hash 2 this gives (1*31+2)*31
        // = 1023, and a null selectedHouse adds 0, so the result stays 1023.
        int hashCode = ((this.query.hashCode() * 31) + this.houses.hashCode()) * 31;
        ShutdownAddressHouse shutdownAddressHouse = this.selectedHouse;
        return hashCode + (shutdownAddressHouse == null ? 0 : shutdownAddressHouse.hashCode());
    }

    public String toString() {
        return "LoadedData(query=" + this.query + ", houses=" + this.houses + ", selectedHouse=" + this.selectedHouse + ")";
    }
}
