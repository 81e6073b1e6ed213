/*
 * Navigation directions to the business details screen, carrying the order id as the only
 * argument; equality and hash depend on orderId alone.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.tariff_plans_new;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

public final class NavigateToBusinessDetailsAction implements NavDirections {
    public final int orderId;

    public NavigateToBusinessDetailsAction(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changing a returned bundle does not affect this
        // object or later calls.
        Bundle bundle = new Bundle();
        // The key "orderId" must match the argument name that the destination reads.
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_tariffPlansNewFragment_to_businessDetailsNewFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigateToBusinessDetailsAction) && this.orderId == ((NavigateToBusinessDetailsAction) other).orderId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.orderId);
    }

    @Override
    public String toString() {
        return unnamed.ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionTariffPlansNewFragmentToBusinessDetailsNewFragment(orderId="), this.orderId, ")");
    }
}
