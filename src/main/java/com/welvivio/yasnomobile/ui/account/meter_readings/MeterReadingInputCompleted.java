/*
 * Event holding an account id and three nullable details: isEnrolledLater, feeId and balance.
 * Equality compares all four fields with null-safe checks, and hashCode combines them in the same
 * order, so equal events always hash alike.
 */
package com.welvivio.yasnomobile.ui.account.meter_readings;

import kotlin.jvm.internal.Intrinsics;

public final class MeterReadingInputCompleted extends MeterReadingInputEvent {
   public final int accountId;
   public final Boolean isEnrolledLater;
   public final String feeId;
   public final Double balance;

   public MeterReadingInputCompleted(int accountId, Boolean isEnrolledLater, String feeId, Double balance) {
      super();
      this.accountId = accountId;
      this.isEnrolledLater = isEnrolledLater;
      this.feeId = feeId;
      this.balance = balance;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MeterReadingInputCompleted)) {
         return false;
      } else {
         MeterReadingInputCompleted other = (MeterReadingInputCompleted)o;
         if (this.accountId != other.accountId) {
            return false;
         } else if (!Intrinsics.areEqual(this.isEnrolledLater, other.isEnrolledLater)) {
            return false;
         } else if (!Intrinsics.areEqual(this.feeId, other.feeId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.balance, other.balance);
         }
      }
   }

   @Override
   public final int hashCode() {
      int accountIdHash = Integer.hashCode(this.accountId);
      Boolean enrolledLater = this.isEnrolledLater;
      // balanceHash starts at 0, so a null balance contributes nothing.
      int balanceHash = 0;
      int enrolledLaterHash;
      if (enrolledLater == null) {
         enrolledLaterHash = 0;
      } else {
         enrolledLaterHash = enrolledLater.hashCode();
      }

      String fee = this.feeId;
      int feeHash;
      if (fee == null) {
         feeHash = 0;
      } else {
         feeHash = fee.hashCode();
      }

      Double currentBalance = this.balance;
      if (currentBalance != null) {
         balanceHash = currentBalance.hashCode();
      }

      // A 31-based fold in field order; with accountId 5 and all three details null it gives
      // ((5*31+0)*31+0)*31+0 = 148955.
      return ((accountIdHash * 31 + enrolledLaterHash) * 31 + feeHash) * 31 + balanceHash;
   }

   @Override
   public final String toString() {
      return "MeterReadingInputCompleted(accountId=" + this.accountId + ", isEnrolledLater=" + this.isEnrolledLater + ", feeId=" + this.feeId + ", balance=" + this.balance + ")";
   }
}
