/*
 * Immutable street-search result holding the query, the found streets and an optional selected
 * street; equals, hashCode and toString cover all three fields.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import com.welvivio.domain.models.shutdown.ShutdownAddressStreet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StreetSearchLoadedData extends StreetSearchState {
    public final String query;
    public final ShutdownAddressStreet selectedStreet;
    public final List streets;

    /**
     * query and streets throw NullPointerException when null; selectedStreet may be null for no
     * selection. The list is stored by reference, so later changes to it alter equality and hash.
     */
    public StreetSearchLoadedData(String query, List streets, ShutdownAddressStreet selectedStreet) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(streets, "streets");
        this.query = query;
        this.streets = streets;
        this.selectedStreet = selectedStreet;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StreetSearchLoadedData) {
            StreetSearchLoadedData streetSearchLoadedData = (StreetSearchLoadedData) other;
            if (Intrinsics.areEqual(this.query, streetSearchLoadedData.query) && Intrinsics.areEqual(this.streets, streetSearchLoadedData.streets) && Intrinsics.areEqual(this.selectedStreet, streetSearchLoadedData.selectedStreet)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Same 31-multiplier fold: with query hash 2 and streets hash 5 this is (2*31+5)*31 =
        // 2077, plus 0 when selectedStreet is null or its hash otherwise.
        int hashCode = ((this.query.hashCode() * 31) + this.streets.hashCode()) * 31;
        ShutdownAddressStreet shutdownAddressStreet = this.selectedStreet;
        return hashCode + (shutdownAddressStreet == null ? 0 : shutdownAddressStreet.hashCode());
    }

    public String toString() {
        return "LoadedData(query=" + this.query + ", streets=" + this.streets + ", selectedStreet=" + this.selectedStreet + ")";
    }
}
