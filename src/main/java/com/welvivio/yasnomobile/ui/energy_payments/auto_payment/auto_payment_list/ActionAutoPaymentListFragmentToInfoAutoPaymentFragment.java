/*
 * Navigation action from the auto-payment list to the auto-payment info screen, carrying one
 * auto-payment id. The id goes into the argument bundle, and equals and hashCode compare only that
 * id.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class ActionAutoPaymentListFragmentToInfoAutoPaymentFragment implements NavDirections {
    public final int autoPaymentId;

    public ActionAutoPaymentListFragmentToInfoAutoPaymentFragment(int autoPaymentId) {
        this.autoPaymentId = autoPaymentId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "autoPaymentIdInfo" must match the argument name the destination reads, or the
        // id will not arrive there.
        bundle.putInt("autoPaymentIdInfo", this.autoPaymentId);
        return bundle;
    }

    @Override
    public int getActionId() {
        // Navigation uses this action id to find the destination in the graph.
        return R.id.action_autoPaymentListFragment_to_infoAutoPaymentFragment;
    }

    public String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionAutoPaymentListFragmentToInfoAutoPaymentFragment(autoPaymentIdInfo="), this.autoPaymentId, ")");
    }

    /**
     * Two actions are equal when their ids match, so new
     * ActionAutoPaymentListFragmentToInfoAutoPaymentFragment(7) equals another built with 7.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAutoPaymentListFragmentToInfoAutoPaymentFragment)) {
            return false;
        }
        ActionAutoPaymentListFragmentToInfoAutoPaymentFragment actionAutoPaymentListFragmentToInfoAutoPaymentFragment = (ActionAutoPaymentListFragmentToInfoAutoPaymentFragment) obj;
        if (this.autoPaymentId != actionAutoPaymentListFragmentToInfoAutoPaymentFragment.autoPaymentId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.autoPaymentId);
    }
}
