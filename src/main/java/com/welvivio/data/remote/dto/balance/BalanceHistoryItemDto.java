/*
 * Immutable value holder for one balance history entry, read from and written to JSON by the
 * generated Moshi adapter in the same package. The constructor sets all seven public final fields
 * once. equals, hashCode and toString each read every field, so two items are equal only when all
 * seven values match. The adapter ensures type and createdOn are non-null, and hashCode relies on
 * that for createdOn.
 */
package com.welvivio.data.remote.dto.balance;

import com.squareup.moshi.JsonClass;

import java.util.Objects;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class BalanceHistoryItemDto {
    public BalanceHistoryItemDto(String feeId, Integer paymentId, String transactionId, String type, double amount, String date, String createdOn) {
        this.feeId = feeId;
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.type = type;
        this.amount = amount;
        this.date = date;
        this.createdOn = createdOn;
    }

    /**
     * Folds each field into a running value that is multiplied by 31, with a null nullable field
     * contributing 0; for example, feeId, paymentId and transactionId all null leave result at 0
     * before type is folded in through the helper. The last step calls createdOn.hashCode()
     * directly, so it expects createdOn to be non-null.
     */
    @Override
    public final int hashCode() {
        String feeId = this.feeId;
        int result = (feeId == null ? 0 : feeId.hashCode()) * 31;
        Integer paymentId = this.paymentId;
        result = (result + (paymentId == null ? 0 : paymentId.hashCode())) * 31;
        String transactionId = this.transactionId;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        result = ComposeHashHelpers.combineStringHash(type, result, 31);
        result = ComposeHashHelpers.combineDoubleHash(amount, result, 31);
        String date = this.date;
        result = (result + (date != null ? date.hashCode() : 0)) * 31;
        return createdOn.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("BalanceHistoryItemDto(feeId=").append(feeId)
                .append(", paymentId=").append(paymentId).append(", transactionId=").append(transactionId)
                .append(", type=").append(type).append(", amount=").append(amount).append(", date=").append(date)
                .append(", createdOn="), createdOn, ')');
    }

    /**
     * amount is compared with Double.compare rather than ==, so two NaN amounts count as equal
     * while 0.0 and -0.0 do not.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceHistoryItemDto)) {
            return false;
        }
        BalanceHistoryItemDto other = (BalanceHistoryItemDto) o;
        return Objects.equals(feeId, other.feeId)
                && Objects.equals(paymentId, other.paymentId)
                && Objects.equals(transactionId, other.transactionId)
                && Objects.equals(type, other.type)
                && Double.compare(amount, other.amount) == 0
                && Objects.equals(date, other.date)
                && Objects.equals(createdOn, other.createdOn);
    }

    public final String feeId;
    /**
     * paymentId is boxed so that its absence can be held as null, unlike amount, which is a
     * primitive and always holds a number.
     */
    public final Integer paymentId;
    public final String transactionId;
    public final String type;
    public final double amount;
    public final String date;
    public final String createdOn;
}
