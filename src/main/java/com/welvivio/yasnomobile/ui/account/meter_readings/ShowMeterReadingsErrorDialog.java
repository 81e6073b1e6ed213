/*
 * Event carrying a message that may be null plus the ignoreLessThanPrevious flag; equals, hashCode
 * and toString cover both fields.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMeterReadingsErrorDialog extends MeterReadingInputEvent {
   public final String message;
   public final boolean ignoreLessThanPrevious;

   public ShowMeterReadingsErrorDialog(String message, boolean ignoreLessThanPrevious) {
      super();
      // Stored without a null check, so equals and hashCode handle a null message, and toString
      // prints it as null.
      this.message = message;
      this.ignoreLessThanPrevious = ignoreLessThanPrevious;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowMeterReadingsErrorDialog)) {
         return false;
      } else {
         ShowMeterReadingsErrorDialog other = (ShowMeterReadingsErrorDialog)o;
         if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
         } else {
            return this.ignoreLessThanPrevious == other.ignoreLessThanPrevious;
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.message;
      int textHash;
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      // A null message contributes 0: with the flag false the hash is 0*31+1237 = 1237.
      return textHash * 31 + Boolean.hashCode(this.ignoreLessThanPrevious);
   }

   @Override
   public final String toString() {
      return "ShowMeterReadingsErrorDialog(message=" + this.message + ", ignoreLessThanPrevious=" + this.ignoreLessThanPrevious + ")";
   }
}
