/*
 * Stateless event with one shared INSTANCE. Equality only checks the type, so any two instances
 * are equal and all return the same fixed hash.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

public final class ShowDebtExceedsLimitError extends AutoPaymentInfoEvent {
   public static final ShowDebtExceedsLimitError INSTANCE = new ShowDebtExceedsLimitError() ;

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof ShowDebtExceedsLimitError;
      }
   }

   @Override
   public int hashCode() {
      return 823465065;
   }

   @Override
   public String toString() {
      return "ShowDebtExceedsLimitError";
   }

}
