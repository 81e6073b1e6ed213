/*
 * Details state carrying the loaded list. Equality, hash and text all follow the list, so two
 * instances with equal lists are equal.
 */
package com.welvivio.yasnomobile.ui.main.loyalty.details;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends LoyaltyDetailsState {

    public final List details;

    public LoadedData(List details) {
        // A null list throws here, so details is never null after construction.
        Intrinsics.checkNotNullParameter(details, "details");
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedData)) {
            return false;
        }
        LoadedData data = (LoadedData) other;
        if (!Intrinsics.areEqual(this.details, data.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(details=" + this.details + ")";
    }
}
