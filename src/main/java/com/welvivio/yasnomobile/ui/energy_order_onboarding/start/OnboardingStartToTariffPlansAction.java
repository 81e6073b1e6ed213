/*
 * Navigation direction that carries one order id from the onboarding start screen to the tariff
 * plans destination. The id travels in a Bundle under the key orderId, and the action is
 * identified by its resource id.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class OnboardingStartToTariffPlansAction implements NavDirections {
    public final int orderId;

    public OnboardingStartToTariffPlansAction(int orderId) {
        this.orderId = orderId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is created per call, holding orderId as its only entry.
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_onboardingStartFragment_to_tariffPlansFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingStartToTariffPlansAction)) {
            return false;
        }
        // Only another instance of this final class with the same orderId is equal; nothing else
        // is compared.
        return this.orderId == ((OnboardingStartToTariffPlansAction) obj).orderId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so orderId 4 hashes to 4.
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionOnboardingStartFragmentToTariffPlansFragment(orderId="), this.orderId, ")");
    }
}
