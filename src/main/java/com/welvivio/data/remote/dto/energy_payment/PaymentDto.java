/*
 * Immutable record of one payment entry with seven fields, giving value-based equals, hashCode and
 * toString over all of them. type and amount have to hold values: hashCode calls type.hashCode()
 * without a null check, and amount is a primitive double. The other five fields may be null, and
 * the @JsonClass annotation requests a Moshi-generated adapter.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PaymentDto {
   public final String date;
   public final Integer invoiceId;
   public final Boolean isOverdue;
   public final String feeId;
   public final String type;
   public final double amount;
   public final String dueDate;

   /**
    * Parameter order differs from the field declaration order, so positional callers must follow
    * this signature, which runs from invoiceId to isOverdue.
    */
   public PaymentDto(Integer invoiceId, String feeId, String type, double amount, String date, String dueDate, Boolean isOverdue) {
      this.invoiceId = invoiceId;
      this.feeId = feeId;
      this.type = type;
      this.amount = amount;
      this.date = date;
      this.dueDate = dueDate;
      this.isOverdue = isOverdue;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in constructor order, and the first mismatch returns false.
      if(this != other) {
         if(!(other instanceof PaymentDto)) {
            return false;
         }

         PaymentDto dto = (PaymentDto)other;
         if(!Intrinsics.areEqual(this.invoiceId, dto.invoiceId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.feeId, dto.feeId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.type, dto.type)) {
            return false;
         }

         // Double.compare rather than == makes two NaN amounts equal and 0.0 differ from -0.0,
         // which matches Double.hashCode below.
         if(Double.compare(this.amount, dto.amount) != 0) {
            return false;
         }

         if(!Intrinsics.areEqual(this.date, dto.date)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.dueDate, dto.dueDate)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.isOverdue, dto.isOverdue)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int fieldHash;
      if(this.invoiceId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.invoiceId.hashCode();
      }

      // Each step computes (previous + fieldHash) * 31, with nulls adding 0, and int overflow
      // wraps silently. With only type "A" (hash 65) and amount 0.0 set, the steps give 0, 0,
      // 2015, 62465, 1936415 and 60028865, and a null isOverdue adds 0.
      int result = fieldHash * 31;
      if(this.feeId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.feeId.hashCode();
      }

      result = (fieldHash + result) * 31;
      fieldHash = this.type.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = Double.hashCode(this.amount);
      result = (result + fieldHash) * 31;
      if(this.date != null) {
         fieldHash = this.date.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (fieldHash + result) * 31;
      if(this.dueDate != null) {
         fieldHash = this.dueDate.hashCode();
      } else {
         fieldHash = 0;
      }

      result = (fieldHash + result) * 31;
      int overdueHash;
      if(this.isOverdue != null) {
         overdueHash = this.isOverdue.hashCode();
      } else {
         overdueHash = 0;
      }

      return overdueHash + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaymentDto(invoiceId=");
      Integer invoiceIdValue = this.invoiceId;
      builder.append(invoiceIdValue);
      builder.append(", feeId=");
      String text = this.feeId;
      builder.append(text);
      builder.append(", type=");
      text = this.type;
      builder.append(text);
      builder.append(", amount=");
      double amountValue = this.amount;
      builder.append(amountValue);
      builder.append(", date=");
      text = this.date;
      builder.append(text);
      builder.append(", dueDate=");
      text = this.dueDate;
      builder.append(text);
      builder.append(", isOverdue=");
      Boolean overdueValue = this.isOverdue;
      builder.append(overdueValue);
      builder.append(')');
      String result = builder.toString();
      return result;
   }
}
