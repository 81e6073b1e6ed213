/*
 * Holds the loaded screen data: a search query, a list of localities, an optional region name and
 * an optional selected locality. equals and hashCode compare all four fields by value.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import com.welvivio.domain.models.energy_common.Locality;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposeHashHelpers;

public final class LoadedState extends MeteringPointsState {

    public final List localities;

    public final String query;
    public final String regionName;
    public final Locality selectedLocality;

    public LoadedState(String query, List localities, String regionName, Locality selectedLocality) {
        super();
        // Only query and localities are checked; regionName and selectedLocality may be null, and
        // equals and hashCode both handle that.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(localities, "localities");
        this.query = query;
        this.localities = localities;
        this.regionName = regionName;
        this.selectedLocality = selectedLocality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) obj;
        // Intrinsics.areEqual is null-safe, so two states with null regionName and null
        // selectedLocality can still be equal.
        return Intrinsics.areEqual(this.query, loadedState.query) && Intrinsics.areEqual(this.localities, loadedState.localities) && Intrinsics.areEqual(this.regionName, loadedState.regionName) && Intrinsics.areEqual(this.selectedLocality, loadedState.selectedLocality);
    }

    @Override
    public final int hashCode() {
        // The query hash is multiplied by 31 and passed to the helpers with the localities and
        // regionName. A missing selectedLocality adds 0.
        int combineListHash = app.tasks.HashCombiner.hashStep(this.localities, this.query.hashCode() * 31, 31);
        String str = this.regionName;
        int combineStringHash = ComposeHashHelpers.combineStringHash(str, combineListHash, 31);
        Locality locality = this.selectedLocality;
        return combineStringHash + (locality != null ? locality.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled LoadedData, so logs show that name.
        return "LoadedData(query=" + this.query + ", localities=" + this.localities + ", regionName=" + this.regionName + ", selectedLocality=" + this.selectedLocality + ")";
    }
}
