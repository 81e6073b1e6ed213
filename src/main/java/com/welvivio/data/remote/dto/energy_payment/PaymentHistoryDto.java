/*
 * Immutable record of one payment history entry: id, state, amount, creation time and an optional
 * auto-payment flag. It gives value equality, hashing and a readable toString over all five
 * fields. hashCode calls id, state and createdOn directly, so those three must be non-null; only
 * isAutoPayment is handled as possibly null.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PaymentHistoryDto {
   public final double amount;
   public final String createdOn;
   public final String id;
   public final Boolean isAutoPayment;
   public final String state;

   public PaymentHistoryDto(String id, String state, double amount, String createdOn, Boolean isAutoPayment) {
      this.id = id;
      this.state = state;
      this.amount = amount;
      this.createdOn = createdOn;
      this.isAutoPayment = isAutoPayment;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof PaymentHistoryDto)) {
            return false;
         }

         PaymentHistoryDto dto = (PaymentHistoryDto)other;
         if(!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.state, dto.state)) {
            return false;
         }

         // Double.compare treats two NaN amounts as equal and 0.0 and -0.0 as different, which
         // keeps equals in line with Double.hashCode.
         if(Double.compare(this.amount, dto.amount) != 0) {
            return false;
         }

         if(!Intrinsics.areEqual(this.createdOn, dto.createdOn)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.isAutoPayment, dto.isAutoPayment)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Fields are folded in constructor order as (previous + fieldHash) * 31. For example, an id
      // of "A" (hash 65) gives 2015 after the first step, and int overflow wraps silently.
      int idHash = this.id.hashCode();
      int result = idHash * 31;
      int fieldHash = this.state.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = Double.hashCode(this.amount);
      result = (result + fieldHash) * 31;
      fieldHash = this.createdOn.hashCode();
      result = (result + fieldHash) * 31;
      int autoPaymentHash;
      if(this.isAutoPayment != null) {
         autoPaymentHash = this.isAutoPayment.hashCode();
      } else {
         // A null flag adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so null
         // and false hash differently.
         autoPaymentHash = 0;
      }

      return autoPaymentHash + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaymentHistoryDto(id=");
      String text = this.id;
      builder.append(text);
      builder.append(", state=");
      text = this.state;
      builder.append(text);
      builder.append(", amount=");
      double amountValue = this.amount;
      builder.append(amountValue);
      builder.append(", createdOn=");
      text = this.createdOn;
      builder.append(text);
      builder.append(", isAutoPayment=");
      Boolean autoPaymentValue = this.isAutoPayment;
      builder.append(autoPaymentValue);
      builder.append(')');
      String result = builder.toString();
      return result;
   }
}
