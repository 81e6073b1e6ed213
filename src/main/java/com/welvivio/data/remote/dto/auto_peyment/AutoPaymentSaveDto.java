/*
 * Pairs a required autoPayment item with an optional debt item, with value equality over both. The
 * adapter rejects a missing autoPayment but lets debt be null. hashCode and toString follow that
 * rule: a null debt contributes 0 to the hash and prints as null.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoPaymentSaveDto {
    public final AutoPaymentSaveItemDto autoPayment;
    public final AutoPaymentDebtSaveItemDto debt;

    public AutoPaymentSaveDto(AutoPaymentSaveItemDto autoPaymentSaveItemDto, AutoPaymentDebtSaveItemDto autoPaymentDebtSaveItemDto) {
        this.autoPayment = autoPaymentSaveItemDto;
        this.debt = autoPaymentDebtSaveItemDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentSaveDto)) {
            return false;
        }
        AutoPaymentSaveDto autoPaymentSaveDto = (AutoPaymentSaveDto) obj;
        if (!Intrinsics.areEqual((Object) this.autoPayment, (Object) autoPaymentSaveDto.autoPayment)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.debt, (Object) autoPaymentSaveDto.debt);
    }

    @Override
    public final int hashCode() {
        // autoPayment is dereferenced without a check, relying on the adapter never building the
        // object without it.
        int hashCode = this.autoPayment.hashCode() * 31;
        AutoPaymentDebtSaveItemDto autoPaymentDebtSaveItemDto = this.debt;
        return hashCode + (autoPaymentDebtSaveItemDto == null ? 0 : autoPaymentDebtSaveItemDto.hashCode());
    }

    @Override
    public final String toString() {
        return "AutoPaymentSaveDto(autoPayment=" + this.autoPayment + ", debt=" + this.debt + ")";
    }
}
