/*
 * Navigation directions to the sent order details destination, carrying a single int orderId.
 * getActionId names the navigation action, and getArguments packs the id into a Bundle under the
 * key orderId, so reading it back needs that same key.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

public final class ActionToSentEnergyOrderDetails implements NavDirections {
    public final int orderId;

    @Override
    public final int getActionId() {
        return R.id.action_energyOrdersFragment_to_SentEnergyOrderDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing a returned bundle does not affect later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }

    /**
     * Two directions are equal when their orderId values match, which agrees with hashCode.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionToSentEnergyOrderDetails) {
                return this.orderId == ((ActionToSentEnergyOrderDetails)other).orderId;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public final String toString() {
        return "ActionEnergyOrdersFragmentToSentEnergyOrderDetailsFragment(orderId=" + this.orderId + ")";
    }

    public ActionToSentEnergyOrderDetails(int orderId) {
        super();
        this.orderId = orderId;
    }
}
