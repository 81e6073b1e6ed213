/*
 * Error event of the history screen that carries a message. Equality compares messages with a
 * null-tolerant check.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class PaymentHistoryCommonError extends PaymentHistoryEvent {
   public final String message ;

   public PaymentHistoryCommonError(String message) {
      super();
      this.message = message;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof PaymentHistoryCommonError)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.message, ((PaymentHistoryCommonError) obj).message);
      }
   }

   @Override
   public int hashCode() {
      // The hash is the message string's own hash, so equal messages give equal hashes as equals
      // requires.
      return this.message.hashCode();
   }

   @Override
   public String toString() {
      return ComposeHashHelpers.appendAndClose(new StringBuilder("ShowCommonError(message="), this.message, ")");
   }
}
