/*
 * Wraps an OnboardingNewLayout as the binding root. Unlike OnboardingNewRootBinding, it can also
 * find that layout under a parent view, and it throws when the id is not there.
 */
package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

public final class OnboardingNewBinding implements ViewBinding {
    public final OnboardingNewLayout onboardingLayout;

    public OnboardingNewBinding(OnboardingNewLayout onboardingLayout) {
        this.onboardingLayout = onboardingLayout;
    }

    public OnboardingNewLayout getRoot() {
        return onboardingLayout;
    }

    /**
     * Finds the onboarding layout (id onboardingLayout) under the fragment's root view.
     */
    public static OnboardingNewBinding bind(View rootView) {
        // The generic lookup infers OnboardingNewLayout from the variable's type, so a view with
        // this id but of another type fails with ClassCastException here.
        OnboardingNewLayout onboardingLayout = ViewBindings.findChildViewById(rootView, R.id.onboardingLayout);
        if (onboardingLayout == null) {
            String missingName = rootView.getResources().getResourceName(R.id.onboardingLayout);
            // The message carries the full resource name of the missing id, not the bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new OnboardingNewBinding(onboardingLayout);
    }
}
