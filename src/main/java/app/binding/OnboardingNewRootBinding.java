/*
 * Holds an OnboardingNewLayout as both its only field and its root, with no lookup of its own. The
 * caller supplies the layout.
 */
package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardingNewRootBinding implements ViewBinding {
    public final OnboardingNewLayout onboardingLayout;

    public OnboardingNewRootBinding(OnboardingNewLayout onboardingLayout) {
        this.onboardingLayout = onboardingLayout;
    }

    public OnboardingNewLayout getRoot() {
        return onboardingLayout;
    }
}
