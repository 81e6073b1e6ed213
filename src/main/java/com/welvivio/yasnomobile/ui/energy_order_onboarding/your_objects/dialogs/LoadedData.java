/*
 * Immutable YourObjectsUiState variant that holds four things: a search query, the list of
 * Locality items, an optional region name and an optional selected Locality. Equality and hash
 * cover all four fields, so two instances built from equal data compare equal.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.dialogs;

import com.welvivio.domain.models.energy_common.Locality;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends YourObjectsUiState {

    public final String query;

    public final List<Locality> localities;

    public final String regionName;

    public final Locality selectedLocality;

    public LoadedData(final String query,
                      final List<Locality> localities,
                      final String regionName,
                      final Locality selectedLocality) {
        super();
        // Only query and localities are checked, so regionName and selectedLocality may be null,
        // and equals and hashCode handle that case.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(localities, "localities");
        this.query = query;
        this.localities = localities;
        this.regionName = regionName;
        this.selectedLocality = selectedLocality;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0 and wrapping on int overflow.
        // With query hash q, list hash l and both optionals null, the result is ((q*31+l)*31)*31.
        int result = this.query.hashCode();
        result = result * 31 + this.localities.hashCode();
        result = result * 31 + (this.regionName == null ? 0 : this.regionName.hashCode());
        result = result * 31 + (this.selectedLocality == null ? 0 : this.selectedLocality.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadedData)) {
            return false;
        } else {
            LoadedData other = (LoadedData) o;
            if (!Intrinsics.areEqual(this.query, other.query)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localities, other.localities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.regionName, other.regionName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selectedLocality, other.selectedLocality);
            }
        }
    }

    @Override
    public final String toString() {
        return "LoadedData(query=" + this.query + ", localities=" + this.localities + ", regionName=" + this.regionName + ", selectedLocality=" + this.selectedLocality + ")";
    }
}
