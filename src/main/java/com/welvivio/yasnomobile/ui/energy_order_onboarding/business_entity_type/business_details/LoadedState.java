/*
 * State holding the business entity details once loaded. The constructor rejects null, and
 * equality, hash and text form all follow the wrapped details.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import entity.BusinessEntityDetails;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends BusinessDetailsState {
    public final BusinessEntityDetails businessEntityDetails;

    public LoadedState(BusinessEntityDetails businessEntityDetails) {
        Intrinsics.checkNotNullParameter(businessEntityDetails, "businessEntityDetails");
        this.businessEntityDetails = businessEntityDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) obj;

        if (!Intrinsics.areEqual(this.businessEntityDetails, other.businessEntityDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.businessEntityDetails.hashCode();
    }

    @Override
    public String toString() {
        // The text form prints as LoadedData, not as the class name.
        return "LoadedData(businessEntityDetails=" + this.businessEntityDetails + ")";
    }
}
