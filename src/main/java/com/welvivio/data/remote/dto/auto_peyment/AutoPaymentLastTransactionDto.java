/*
 * Holds the last-transaction details of an auto payment, as two strings with value equality, a
 * hash and a readable toString. The JSON adapter creates it only with a non-null issue.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentLastTransactionDto {
    public final String id;
    /**
     * The code relies on issue being non-null: hashCode calls issue.hashCode() directly, while id
     * may be null.
     */
    public final String issue;

    @Override
    public final String toString() {
        return ComposeHashHelpers.appendStringCharToString(new StringBuilder("AutoPaymentLastTransactionDto(id=").append(this.id).append(", issue="), this.issue, ')');
    }

    public AutoPaymentLastTransactionDto(String id, String issue) {
        this.id = id;
        this.issue = issue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentLastTransactionDto)) {
            return false;
        }
        AutoPaymentLastTransactionDto autoPaymentLastTransactionDto = (AutoPaymentLastTransactionDto) obj;
        if (!Intrinsics.areEqual(this.id, autoPaymentLastTransactionDto.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.issue, autoPaymentLastTransactionDto.issue);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // The hash is 31 times the id hash (0 for a null id), plus the issue hash. So with id
        // null, the result is just issue.hashCode().
        return this.issue.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }
}
