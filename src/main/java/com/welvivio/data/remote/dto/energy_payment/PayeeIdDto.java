/*
 * Wraps one payeeId string that may be null, with equality and hash on it alone.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PayeeIdDto {


    public final String payeeId;

    public PayeeIdDto(String payeeId) {
        this.payeeId = payeeId;
    }

    public final String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("PayeeIdDto(payeeId="), this.payeeId, ')');
    }


    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayeeIdDto)) {
                return false;
            }
            // areEqual treats two null payeeIds as equal, and hashCode gives both of them 0, which
            // keeps equals and hashCode consistent.
            return Intrinsics.areEqual(this.payeeId, ((PayeeIdDto) obj).payeeId);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.payeeId;
        return str == null ? 0 : str.hashCode();
    }

}
