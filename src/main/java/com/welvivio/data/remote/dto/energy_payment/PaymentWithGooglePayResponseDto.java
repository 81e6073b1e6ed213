/*
 * Immutable response value holding the strings actionMPI, pareq, md and termUrl plus the isNeed3DS
 * flag. equals checks all five fields in constructor order. hashCode and toString follow the same
 * order, with the boolean last.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentWithGooglePayResponseDto {
    public final String actionMPI;
    public final boolean isNeed3DS;
    public final String md;
    public final String pareq;
    public final String termUrl;

    /**
     * The constructor's parameter order (actionMPI, pareq, md, termUrl, isNeed3DS) differs from
     * the field declaration order. Callers passing arguments by position must follow this list.
     */
    public PaymentWithGooglePayResponseDto(String actionMPI, String pareq, String md, String termUrl, boolean isNeed3DS) {
        this.actionMPI = actionMPI;
        this.pareq = pareq;
        this.md = md;
        this.termUrl = termUrl;
        this.isNeed3DS = isNeed3DS;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentWithGooglePayResponseDto)) {
            return false;
        }
        PaymentWithGooglePayResponseDto paymentWithGooglePayResponseDto = (PaymentWithGooglePayResponseDto) other;
        return Intrinsics.areEqual(this.actionMPI, paymentWithGooglePayResponseDto.actionMPI) && Intrinsics.areEqual(this.pareq, paymentWithGooglePayResponseDto.pareq) && Intrinsics.areEqual(this.md, paymentWithGooglePayResponseDto.md) && Intrinsics.areEqual(this.termUrl, paymentWithGooglePayResponseDto.termUrl) && this.isNeed3DS == paymentWithGooglePayResponseDto.isNeed3DS;
    }

    @Override
    public final int hashCode() {
        // The chain starts from actionMPI.hashCode() * 31 and so needs a non-null actionMPI. It
        // folds in pareq, md and termUrl with multiplier 31, then adds
        // Boolean.hashCode(isNeed3DS).
        return Boolean.hashCode(this.isNeed3DS) + ComposeHashHelpers.combineStringHash(this.termUrl, ComposeHashHelpers.combineStringHash(this.md, ComposeHashHelpers.combineStringHash(this.pareq, this.actionMPI.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentWithGooglePayResponseDto(actionMPI=");
        sb.append(this.actionMPI);
        sb.append(", pareq=");
        sb.append(this.pareq);
        sb.append(", md=");
        sb.append(this.md);
        sb.append(", termUrl=");
        sb.append(this.termUrl);
        sb.append(", isNeed3DS=");
        // The helper appends the flag and the closing ')' and returns the finished string.
        return ComposeHashHelpers.appendBooleanCharToString(sb, this.isNeed3DS, ')');
    }
}
