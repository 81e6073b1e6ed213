/*
 * Records whether auto-payments exist, whether any have errors, and optionally which auto-payment
 * id the error concerns, as an immutable value with equality over all three fields. The adapter
 * requires both booleans, but errorAutoPaymentId may be null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentStatusDto {
    public final Integer errorAutoPaymentId;
    public final boolean hasAutoPayments;
    public final boolean hasErrors;

    /**
     * The id comes last among the constructor parameters, even though its field is declared first,
     * so callers pass the two booleans first.
     */
    public AutoPaymentStatusDto(boolean hasAutoPayments, boolean hasErrors, Integer num) {
        this.hasAutoPayments = hasAutoPayments;
        this.hasErrors = hasErrors;
        this.errorAutoPaymentId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentStatusDto)) {
            return false;
        }
        AutoPaymentStatusDto autoPaymentStatusDto = (AutoPaymentStatusDto) obj;
        if (this.hasAutoPayments != autoPaymentStatusDto.hasAutoPayments) {
            return false;
        }
        if (this.hasErrors != autoPaymentStatusDto.hasErrors) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.errorAutoPaymentId, (Object) autoPaymentStatusDto.errorAutoPaymentId);
    }

    @Override
    public final int hashCode() {
        // hasAutoPayments' hash times 31 is passed with hasErrors to
        // ComposeHashHelpers.combineBooleanHash. A null errorAutoPaymentId then adds 0, so equal
        // objects without an error id still hash alike.
        int combineBooleanHash = ComposeHashHelpers.combineBooleanHash(this.hasErrors, Boolean.hashCode(this.hasAutoPayments) * 31, 31);
        Integer num = this.errorAutoPaymentId;
        return combineBooleanHash + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        boolean hasAutoPayments = this.hasAutoPayments;
        boolean hasErrors = this.hasErrors;
        Integer num = this.errorAutoPaymentId;
        StringBuilder sb = new StringBuilder("AutoPaymentStatusDto(hasAutoPayments=");
        sb.append(hasAutoPayments);
        sb.append(", hasErrors=");
        sb.append(hasErrors);
        sb.append(", errorAutoPaymentId=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
