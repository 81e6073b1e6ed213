package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;
import e3.a_2;

/**
 * Holds only the OnboardingLayout root, stored as passed.
 */
public final class OnboardingBinding3 implements a_2 {
    public final OnboardingLayout layout;

    public OnboardingBinding3(OnboardingLayout layout) {
        this.layout = layout;
    }
}
