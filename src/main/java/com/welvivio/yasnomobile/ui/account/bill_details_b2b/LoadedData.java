/*
 * ViewState carrying the loaded InvoiceDetails, with value equality based on that single field.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import com.welvivio.domain.models.invoice_details.InvoiceDetails;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedData extends ViewState {
    public final InvoiceDetails invoiceDetails;

    public LoadedData(InvoiceDetails invoiceDetails) {
        // Null details are rejected at construction, which lets hashCode call
        // invoiceDetails.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(invoiceDetails, "invoiceDetails");
        this.invoiceDetails = invoiceDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedData)) {
            return false;
        }
        // Two LoadedData states compare equal whenever their details are equal, regardless of
        // instance identity.
        return Intrinsics.areEqual(this.invoiceDetails, ((LoadedData) obj).invoiceDetails);
    }

    @Override
    public final int hashCode() {
        return this.invoiceDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedData(invoiceDetails=" + this.invoiceDetails + ')';
    }
}
