/*
 * A city-search state holding the query text, the region name, the list of cities and an optional
 * selected city, with value equality over all four fields.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.address.add;

import com.welvivio.domain.models.shutdown.ShutdownAddressCity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedDataState extends CitySearchState {
    public final String query;
    public final String regionName;
    public final List cities;
    /**
     * The only nullable field. The constructor throws if any of the other three is null.
     */
    public final ShutdownAddressCity selectedCity;

    public LoadedDataState(
            String query,
            String regionName,
            List cities,
            ShutdownAddressCity selectedCity) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        Intrinsics.checkNotNullParameter(cities, "cities");
        this.query = query;
        this.regionName = regionName;
        this.cities = cities;
        this.selectedCity = selectedCity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadedDataState)) return false;
        LoadedDataState other = (LoadedDataState)o;
        if (!Intrinsics.areEqual(this.query, other.query)) return false;
        if (!Intrinsics.areEqual(this.regionName, other.regionName)) return false;
        if (!Intrinsics.areEqual(this.cities, other.cities)) return false;
        // areEqual treats two null selected cities as equal, so states that both lack a selection
        // still match.
        if (!Intrinsics.areEqual(this.selectedCity, other.selectedCity)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from query's hash times 31, then folds in regionName and then cities through
        // hashStep, passing 31 each time. The result depends on that order, so reordering the
        // arguments changes every hash.
        int hash = unnamed.ComposeHashHelpers.hashStep(
                this.cities,
                unnamed.ComposeHashHelpers.hashStep(
                        this.regionName, this.query.hashCode() * 0x1F, 0x1F), 0x1F);
        ShutdownAddressCity selectedCity = this.selectedCity;
        // A null selectedCity adds 0, which keeps hashCode consistent with equals for states
        // without a selection.
        return hash + (selectedCity == null ? 0 : selectedCity.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder_ = new StringBuilder("LoadedData(query=");
        builder_.append(this.query);
        builder_.append(", regionName=");
        builder_.append(this.regionName);
        builder_.append(", cities=");
        builder_.append(this.cities);
        builder_.append(", selectedCity=");
        builder_.append(this.selectedCity);
        builder_.append(")");
        return builder_.toString();
    }
}
