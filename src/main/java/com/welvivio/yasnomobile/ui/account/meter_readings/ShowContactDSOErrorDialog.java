/*
 * Event carrying one message that may be null, with equality, hashing and toString on that message
 * alone.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import kotlin.jvm.internal.Intrinsics;

public final class ShowContactDSOErrorDialog extends MeterReadingInputEvent {
   public final String message;

   public ShowContactDSOErrorDialog(String message) {
      // Stored without a null check, unlike ShowCommonError, so message may be null.
      this.message = message;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowContactDSOErrorDialog)) {
         return false;
      } else {
         ShowContactDSOErrorDialog other = (ShowContactDSOErrorDialog)o;
         return Intrinsics.areEqual(this.message, other.message);
      }
   }

   @Override
   public final int hashCode() {
      String text = this.message;
      int textHash;
      // A null message hashes to 0, consistent with equals, where two null messages are equal.
      if (text == null) {
         textHash = 0;
      } else {
         textHash = text.hashCode();
      }

      return textHash;
   }

   @Override
   public final String toString() {
      return unnamed.ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("ShowContactDSOErrorDialog(message="), this.message, ")");
   }
}
