/*
 * Wraps a single OnboardingLayout, which is both the only field and the root returned by getRoot.
 * There is no bind method, so callers pass the layout in directly.
 */
package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
    public final OnboardingLayout onboardingLayout;

    public OnboardingBinding(OnboardingLayout onboardingLayout) {
        this.onboardingLayout = onboardingLayout;
    }

    public OnboardingLayout getRoot() {
        return onboardingLayout;
    }
}
