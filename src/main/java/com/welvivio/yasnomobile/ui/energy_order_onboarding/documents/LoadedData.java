/*
 * A screen state holding the document list, a boolean flag and an optional shipping date. equals,
 * hashCode and toString are all based on those three field values, so two instances with equal
 * contents compare equal and hash alike, which state comparisons rely on.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class LoadedData extends DocumentsUiState {
    public final List documentsInfo;
    public final boolean isEnterpreneur;
    /**
     * May be null: equals compares it with areEqual, and hashCode counts null as 0.
     */
    public final ZonedDateTime shippingDate;

    public LoadedData(List list, boolean z, ZonedDateTime zonedDateTime) {
        this.documentsInfo = list;
        this.isEnterpreneur = z;
        this.shippingDate = zonedDateTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        LoadedData loadedData = (LoadedData) obj;
        if (!Intrinsics.areEqual(this.documentsInfo, loadedData.documentsInfo) || this.isEnterpreneur != loadedData.isEnterpreneur || !Intrinsics.areEqual(this.shippingDate, loadedData.shippingDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list must be non-null here; it hashes by its elements in order, so two lists with
        // equal elements in the same order give the same result.
        int hashCode = this.documentsInfo.hashCode() * 31;
        int i = ComposeHashHelpers.hashWithBoolean(this.isEnterpreneur, hashCode, 31);
        ZonedDateTime zonedDateTime = this.shippingDate;
        return i + (zonedDateTime == null ? 0 : zonedDateTime.hashCode());
    }

    @Override
    public final String toString() {
        return "LoadedData(documentsInfo=" + this.documentsInfo + ", isEnterpreneur=" + this.isEnterpreneur + ", shippingDate=" + this.shippingDate + ")";
    }
}
