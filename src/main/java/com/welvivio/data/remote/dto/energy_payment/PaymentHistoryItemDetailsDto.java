/*
 * Immutable value holding one payment's details: id, state, optional commission, total amount,
 * creation time, optional receipt, bill list and optional auto-payment flag. equals, hashCode and
 * toString cover all eight fields in constructor order. The nullable fields are commission,
 * receipt and isAutoPayment, which its JSON adapter may leave null. The other fields are
 * guaranteed non-null by that adapter, not by the constructor.
 */
package com.welvivio.data.remote.dto.energy_payment;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;


import unnamed.ComposeHashHelpers;

@JsonClass(generateAdapter = true)
public final class PaymentHistoryItemDetailsDto {
    public final List accountBills;
    /**
     * Boxed so that a missing commission stays null instead of becoming 0.
     */
    public final Double commission;
    public final String createdOn;
    public final String id;
    /**
     * Boxed for the same reason; null means the key was absent or was JSON null.
     */
    public final Boolean isAutoPayment;
    public final String receipt;
    public final String state;
    /**
     * Primitive because the adapter requires totalAmount and never passes null here.
     */
    public final double totalAmount;

    public PaymentHistoryItemDetailsDto(String id, String state, Double commission, double totalAmount, String createdOn, String receipt, List accountBills, Boolean isAutoPayment) {
        this.id = id;
        this.state = state;
        this.commission = commission;
        this.totalAmount = totalAmount;
        this.createdOn = createdOn;
        this.receipt = receipt;
        this.accountBills = accountBills;
        this.isAutoPayment = isAutoPayment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentHistoryItemDetailsDto)) {
            return false;
        }
        PaymentHistoryItemDetailsDto paymentHistoryItemDetailsDto = (PaymentHistoryItemDetailsDto) other;
        // Double.compare is used for totalAmount, so NaN equals NaN and 0.0 differs from -0.0,
        // which == would treat the other way round.
        return Intrinsics.areEqual(this.id, paymentHistoryItemDetailsDto.id) && Intrinsics.areEqual(this.state, paymentHistoryItemDetailsDto.state) && Intrinsics.areEqual(this.commission, paymentHistoryItemDetailsDto.commission) && Double.compare(this.totalAmount, paymentHistoryItemDetailsDto.totalAmount) == 0 && Intrinsics.areEqual(this.createdOn, paymentHistoryItemDetailsDto.createdOn) && Intrinsics.areEqual(this.receipt, paymentHistoryItemDetailsDto.receipt) && Intrinsics.areEqual(this.accountBills, paymentHistoryItemDetailsDto.accountBills) && Intrinsics.areEqual(this.isAutoPayment, paymentHistoryItemDetailsDto.isAutoPayment);
    }

    @Override
    public final int hashCode() {
        // The hash chain starts from id.hashCode() and so needs a non-null id. It then folds
        // state, commission, totalAmount, createdOn, receipt and accountBills with multiplier 31.
        int combineStringHash = ComposeHashHelpers.combineStringHash(this.state, this.id.hashCode() * 31, 31);
        Double commissionValue = this.commission;
        // A null commission adds 0 before the chain continues.
        int combineDoubleHash = ComposeHashHelpers.combineDoubleHash(this.totalAmount, (combineStringHash + (commissionValue == null ? 0 : commissionValue.hashCode())) * 31, 31);
        int createdOnHash = ComposeHashHelpers.combineStringHash(this.createdOn, combineDoubleHash, 31);
        String receiptValue = this.receipt;
        int combineListHash = ComposeHashHelpers.hashStep(this.accountBills, (createdOnHash + (receiptValue == null ? 0 : receiptValue.hashCode())) * 31, 31);
        Boolean autoPayment = this.isAutoPayment;
        // A null isAutoPayment adds 0, matching the 0 used for the other nullable fields.
        return combineListHash + (autoPayment != null ? autoPayment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentHistoryItemDetailsDto(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", commission=");
        sb.append(this.commission);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", createdOn=");
        sb.append(this.createdOn);
        sb.append(", receipt=");
        sb.append(this.receipt);
        sb.append(", accountBills=");
        sb.append(this.accountBills);
        sb.append(", isAutoPayment=");
        sb.append(this.isAutoPayment);
        sb.append(")");
        return sb.toString();
    }
}
