/*
 * Navigation directions from the payments history screen to the payment history details screen,
 * carrying one payment history id. The navigation component reads getActionId for the route and
 * getArguments for the bundle. The bundle stores the id under the payment_history_id key.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class ActionPaymentHistoryDetails implements NavDirections {
   public final int actionId;
   public final String paymentHistoryId;

   public ActionPaymentHistoryDetails(String paymentHistoryId) {
      this.paymentHistoryId = paymentHistoryId;
      // The action id is fixed for every instance, so equality and hash ignore it and depend only
      // on the id string.
      this.actionId = R.id.action_energyPaymentsHistoryFragment_to_paymentsHistoryDetailsFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // This key must match the argument name the destination reads back.
      bundle.putString("payment_history_id", this.paymentHistoryId);
      return bundle;
   }

   @Override
   public int getActionId() {
      return this.actionId;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ActionPaymentHistoryDetails)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.paymentHistoryId, ((ActionPaymentHistoryDetails) obj).paymentHistoryId);
      }
   }

   @Override
   public int hashCode() {
      return this.paymentHistoryId.hashCode();
   }

   @Override
   public String toString() {
      return ComposeHashHelpers.appendAndClose(new StringBuilder("ActionEnergyPaymentsHistoryFragmentToPaymentsHistoryDetailsFragment(paymentHistoryId="), this.paymentHistoryId, ")");
   }

}
