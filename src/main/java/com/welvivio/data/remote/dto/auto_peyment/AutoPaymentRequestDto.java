/*
 * Holds the account id, card id, charge type and charge day of an auto-payment request as
 * immutable fields, with value equality over all four. equals, hashCode and toString all read the
 * same four fields, so adding a field means updating all three together.
 */
package com.welvivio.data.remote.dto.auto_peyment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class AutoPaymentRequestDto {
    public final int accountId;
    public final int cardId;
    public final AutoPaymentRequestChargeDayDto chargeDay;
    public final ItemAutoPaymentChargeTypeDto chargeType;

    /**
     * The parameters take chargeType before chargeDay, and the adapter passes its values in that
     * order.
     */
    public AutoPaymentRequestDto(int accountId, int cardId, ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto, AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto) {
        this.accountId = accountId;
        this.cardId = cardId;
        this.chargeType = itemAutoPaymentChargeTypeDto;
        this.chargeDay = autoPaymentRequestChargeDayDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoPaymentRequestDto)) {
            return false;
        }
        AutoPaymentRequestDto autoPaymentRequestDto = (AutoPaymentRequestDto) obj;
        if (this.accountId != autoPaymentRequestDto.accountId) {
            return false;
        }
        if (this.cardId != autoPaymentRequestDto.cardId) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, unlike the direct dereferences in
        // hashCode below.
        if (!Intrinsics.areEqual((Object) this.chargeType, (Object) autoPaymentRequestDto.chargeType)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.chargeDay, (Object) autoPaymentRequestDto.chargeDay);
    }

    @Override
    public final int hashCode() {
        // This dereferences chargeType and chargeDay directly, so both must be non-null; the
        // adapter throws before construction if either is missing or null. accountId's hash times
        // 31 is passed with cardId to ComposeHashHelpers.combineIntHash. chargeType's hash is
        // added to that result, the sum is multiplied by 31, and chargeDay's hash is added.
        return this.chargeDay.hashCode() + ((this.chargeType.hashCode() + ComposeHashHelpers.combineIntHash(this.cardId, Integer.hashCode(this.accountId) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        int accountId = this.accountId;
        int cardId = this.cardId;
        ItemAutoPaymentChargeTypeDto itemAutoPaymentChargeTypeDto = this.chargeType;
        AutoPaymentRequestChargeDayDto autoPaymentRequestChargeDayDto = this.chargeDay;
        StringBuilder sb = new StringBuilder("AutoPaymentRequestDto(accountId=");
        sb.append(accountId);
        sb.append(", cardId=");
        sb.append(cardId);
        sb.append(", chargeType=");
        sb.append(itemAutoPaymentChargeTypeDto);
        sb.append(", chargeDay=");
        sb.append(autoPaymentRequestChargeDayDto);
        sb.append(")");
        return sb.toString();
    }
}
