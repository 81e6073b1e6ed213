/*
 * Immutable pair of two strings, type and value, describing one payment detail entry of an
 * invoice, with equality and hashing based on both.
 */
package com.welvivio.data.remote.dto.invoice_details;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PaymentDetailsDto {
    public final String type;
    public final String value;

    public PaymentDetailsDto(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String toString() {
        return "PaymentDetailsDto(type=" + this.type + ", value=" + this.value + ')';
    }

    public int hashCode() {
        // Both strings are hashed without null checks, which assumes parsing already rejected
        // nulls; a type hash t and a value hash v give t*31 + v.
        return (this.type.hashCode() * 31) + this.value.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDetailsDto)) {
            return false;
        }
        PaymentDetailsDto other = (PaymentDetailsDto) obj;
        if (!Intrinsics.areEqual((Object) this.type, (Object) other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) other.value)) {
            return false;
        }
        return true;
    }
}
