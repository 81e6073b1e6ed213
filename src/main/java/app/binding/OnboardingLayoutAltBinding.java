package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * A holder for a single onboarding layout view, stored as onboardingRoot.
 */
public final class OnboardingLayoutAltBinding implements e3.a_2 {
  public final OnboardingLayout onboardingRoot;

  public OnboardingLayoutAltBinding(OnboardingLayout onboardingRoot) {
    this.onboardingRoot = onboardingRoot;
  }

}
