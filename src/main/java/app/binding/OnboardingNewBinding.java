package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the onboarding layout itself.
 */
public final class OnboardingNewBinding implements ViewBinding {
    public final OnboardingNewLayout onboardingLayout;

    public OnboardingNewBinding(OnboardingNewLayout onboardingLayout) {
        this.onboardingLayout = onboardingLayout;
    }

    public OnboardingNewLayout getRoot() {
        return onboardingLayout;
    }
}
