package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

/**
 * Holds a single new onboarding layout, stored as onboardingNewRoot.
 */
public final class OnboardingNewSecondBinding implements e3.a_2 {
  public final OnboardingNewLayout onboardingNewRoot;

  public OnboardingNewSecondBinding(OnboardingNewLayout onboardingNewRoot) {
    this.onboardingNewRoot = onboardingNewRoot;
  }

}
