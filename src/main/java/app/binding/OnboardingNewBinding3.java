package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;
import e3.a_2;

/**
 * Holds only the OnboardingNewLayout root, stored as passed.
 */
public final class OnboardingNewBinding3 implements a_2 {
    public final OnboardingNewLayout layout;

    public OnboardingNewBinding3(OnboardingNewLayout layout) {
        this.layout = layout;
    }
}
