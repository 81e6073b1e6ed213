/*
 * Navigation direction from the onboarding start screen to the business entity type destination
 * that carries a single order id. getArguments returns a Bundle holding that id under orderId, and
 * getActionId supplies the matching action resource.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.welvivio.yasnomobile.R;

import unnamed.ComposeHashHelpers;

public final class OnboardingStartToBusinessEntityTypeAction implements NavDirections {
    public final int orderId;

    public OnboardingStartToBusinessEntityTypeAction(int orderId) {
        this.orderId = orderId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Each call creates its own Bundle whose only entry is orderId, so callers can change it
        // freely.
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", this.orderId);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_onboardingStartFragment_to_businessEntityTypeFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingStartToBusinessEntityTypeAction)) {
            return false;
        }
        // Equality rests only on the class and orderId, so two directions for the same order
        // compare equal.
        return this.orderId == ((OnboardingStartToBusinessEntityTypeAction) obj).orderId;
    }

    public final int hashCode() {
        // The hash is the id value itself, for example orderId 7 gives 7.
        return Integer.hashCode(this.orderId);
    }

    public final String toString() {
        return ComposeHashHelpers.appendIntStringToString(new StringBuilder("ActionOnboardingStartFragmentToBusinessEntityTypeFragment(orderId="), this.orderId, ")");
    }
}
