/*
 * Immutable request body that carries an optional card name and compares by that name. The
 * @JsonClass annotation asks Moshi's code generator for an adapter.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class PaymentCardUpdateRequestDto {
   public final String cardName;

   public PaymentCardUpdateRequestDto(String cardName) {
      this.cardName = cardName;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // The same reference is equal at once. Otherwise equality needs another
      // PaymentCardUpdateRequestDto whose cardName matches, and two null names count as equal.
      if(this != other) {
         result = false;
         if(other instanceof PaymentCardUpdateRequestDto) {
            if(!Intrinsics.areEqual(this.cardName, ((PaymentCardUpdateRequestDto)other).cardName)) {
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
      int hash;
      // A null name hashes to 0, which keeps hashCode consistent with equals treating two null
      // names as equal.
      if(this.cardName == null) {
         hash = 0;
      } else {
         hash = this.cardName.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PaymentCardUpdateRequestDto(cardName=");
      String text = this.cardName;
      builder.append(text);
      builder.append(')');
      text = builder.toString();
      return text;
   }
}
