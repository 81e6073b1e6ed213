/*
 * Value object holding an int accountId, a nullable Integer invoiceId and a double amount, with
 * equality and hash over all three.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PayDto {


    public final int accountId;
    public final Integer invoiceId;
    public final double amount;

    public PayDto(int accountId, Integer invoiceId, double amount) {
        this.accountId = accountId;
        this.invoiceId = invoiceId;
        this.amount = amount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PayDto)) {
                return false;
            }
            PayDto payDto = (PayDto) obj;
            if (this.accountId != payDto.accountId) {
                return false;
            }
            // invoiceId may be null; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.invoiceId, payDto.invoiceId)) {
                return false;
            }
            // Double.compare makes NaN amounts equal and keeps 0.0 and -0.0 apart.
            return Double.compare(this.amount, payDto.amount) == 0;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.accountId) * 31;
        Integer num = this.invoiceId;
        // A null invoiceId hashes as 0; for accountId 1, no invoice and amount 0.0, the result is
        // (31 + 0) * 31 + 0 = 961.
        return Double.hashCode(this.amount) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return "PayDto(accountId=" + this.accountId + ", invoiceId=" + this.invoiceId + ", amount=" + this.amount + ')';
    }
}
