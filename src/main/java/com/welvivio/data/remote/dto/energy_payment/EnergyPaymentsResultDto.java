/*
 * Holds a status string, a list of invoice entries and an optional receipt string, with equality
 * and hash over all three. The constructor takes status, receipt, invoices, an order that differs
 * from the field order, so callers must pass receipt second.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

import unnamed.ComposeHashHelpers;


@JsonClass(generateAdapter = true)
public final class EnergyPaymentsResultDto {

    public final String status;



    public final List invoices;


    public final String receipt;

    public EnergyPaymentsResultDto(String status, String receipt, List invoices) {
        this.status = status;
        this.invoices = invoices;
        this.receipt = receipt;
    }

    public final int hashCode() {
        // status must be non-null because its hashCode is called directly; the invoices step is
        // delegated to ComposeHashHelpers.hashStep, and a null receipt adds 0.
        int hashCode = this.status.hashCode() * 31;
        int a10 = ComposeHashHelpers.hashStep(this.invoices, hashCode, 31);
        String str = this.receipt;
        return a10 + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EnergyPaymentsResultDto(status=");
        sb2.append(this.status);
        sb2.append(", invoices=");
        sb2.append(this.invoices);
        sb2.append(", receipt=");
        return ComposeHashHelpers.appendAndClose(sb2, this.receipt, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyPaymentsResultDto)) {
            return false;
        }
        EnergyPaymentsResultDto energyPaymentsResultDto = (EnergyPaymentsResultDto) obj;
        // Fields are compared in the order status, invoices, receipt; areEqual treats two nulls as
        // equal, which matters for the optional receipt.
        if (!Intrinsics.areEqual(this.status, energyPaymentsResultDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoices, energyPaymentsResultDto.invoices)) {
            return false;
        }
        return Intrinsics.areEqual(this.receipt, energyPaymentsResultDto.receipt);
    }
}
