/*
 * Event holding one flag, isClientFromDnipro, with equality, hashing and toString based on that
 * flag alone.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

public final class ShowClientLessThanPreviousErrorDialog extends MeterReadingInputEvent {
   public final boolean isClientFromDnipro;

   public ShowClientLessThanPreviousErrorDialog(boolean isClientFromDnipro) {
      this.isClientFromDnipro = isClientFromDnipro;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowClientLessThanPreviousErrorDialog)) {
         return false;
      } else {
         ShowClientLessThanPreviousErrorDialog other = (ShowClientLessThanPreviousErrorDialog)o;
         return this.isClientFromDnipro == other.isClientFromDnipro;
      }
   }

   @Override
   public final int hashCode() {
      // true hashes to 1231 and false to 1237.
      return Boolean.hashCode(this.isClientFromDnipro);
   }

   @Override
   public final String toString() {
      return "ShowClientLessThanPreviousErrorDialog(isClientFromDnipro=" + this.isClientFromDnipro + ")";
   }
}
