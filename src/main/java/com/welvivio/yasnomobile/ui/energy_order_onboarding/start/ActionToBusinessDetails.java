/*
 * Navigation action from the onboarding start fragment to the business details fragment, carrying
 * an order id. getActionId() returns the action resource, and getArguments() builds a new Bundle
 * on each call with the id under the key "orderId". The destination must read the argument under
 * that same key.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

public final class ActionToBusinessDetails implements NavDirections {
    public final int orderId;

    public ActionToBusinessDetails(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final int getActionId() {
        return R.id.action_onboardingStartFragment_to_businessDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key is a literal string, so renaming the destination argument without changing this
        // key would leave the id unread.
        result.putInt("orderId", this.orderId);
        return result;
    }

    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToBusinessDetails)) return false;
        ActionToBusinessDetails that = (ActionToBusinessDetails) other;
        // Equality and hashCode use the order id alone, so two actions for order 7 are equal and
        // hash alike.
        return this.orderId == that.orderId;
    }

    public final String toString() {
        // The text names the start and target fragments rather than this class, so it reads as the
        // navigation route in logs.
        return "ActionOnboardingStartFragmentToBusinessDetailsFragment(orderId=" + this.orderId + ")";
    }
}
