/*
 * Immutable invoice summary with a numeric id, an invoice number, a creation time and an amount.
 * It gives value equality, hashing and toString over all four fields. hashCode dereferences number
 * and createdOn, so both must be non-null, and the @JsonClass annotation requests a
 * Moshi-generated adapter.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PaymentHistoryInvoiceDto {
   public final double amount;
   public final String createdOn;
   public final int id;
   public final String number;

   public PaymentHistoryInvoiceDto(int id, String number, String createdOn, double amount) {
      this.id = id;
      this.number = number;
      this.createdOn = createdOn;
      this.amount = amount;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         result = false;
         // Fields are compared in constructor order, and the first difference returns false. The
         // amount uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
         if(other instanceof PaymentHistoryInvoiceDto) {
            PaymentHistoryInvoiceDto dto = (PaymentHistoryInvoiceDto)other;
            if(this.id != dto.id) {
               return result;
            }

            if(!Intrinsics.areEqual(this.number, dto.number)) {
               return result;
            }

            if(!Intrinsics.areEqual(this.createdOn, dto.createdOn)) {
               return result;
            }

            if(Double.compare(this.amount, dto.amount) != 0) {
               return result;
            }
         } else {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // Worked example with id 1, number "A" (65), createdOn "B" (66) and amount 0.0: 1*31=31,
      // (31+65)*31=2976, (2976+66)*31=94302, and adding Double.hashCode(0.0)=0 gives 94302. int
      // overflow wraps silently.
      int idHash = Integer.hashCode(this.id);
      int partial = idHash * 31;
      int fieldHash = this.number.hashCode();
      int withNumber = (partial + fieldHash) * 31;
      fieldHash = this.createdOn.hashCode();
      int result = (withNumber + fieldHash) * 31;
      fieldHash = Double.hashCode(this.amount);
      return fieldHash + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaymentHistoryInvoiceDto(id=");
      int idValue = this.id;
      builder.append(idValue);
      builder.append(", number=");
      String text = this.number;
      builder.append(text);
      builder.append(", createdOn=");
      text = this.createdOn;
      builder.append(text);
      builder.append(", amount=");
      double amountValue = this.amount;
      builder.append(amountValue);
      builder.append(')');
      String result = builder.toString();
      return result;
   }
}
