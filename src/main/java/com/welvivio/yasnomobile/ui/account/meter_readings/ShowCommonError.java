/*
 * Event carrying a non-null message and the ignoreLessThanPrevious flag, compared and hashed on
 * both fields.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCommonError extends MeterReadingInputEvent {
   public final String message;
   public final boolean ignoreLessThanPrevious;

   public ShowCommonError(String message, boolean ignoreLessThanPrevious) {
      super();
      // A null message is rejected with an exception at construction, which lets hashCode call
      // message.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
      this.ignoreLessThanPrevious = ignoreLessThanPrevious;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowCommonError)) {
         return false;
      } else {
         ShowCommonError other = (ShowCommonError)o;
         if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
         } else {
            return this.ignoreLessThanPrevious == other.ignoreLessThanPrevious;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: message "a" (hash 97) with the flag true gives 97*31+1231 = 4238.
      return this.message.hashCode() * 31 + Boolean.hashCode(this.ignoreLessThanPrevious);
   }

   @Override
   public final String toString() {
      return "ShowCommonError(message=" + this.message + ", ignoreLessThanPrevious=" + this.ignoreLessThanPrevious + ")";
   }
}
