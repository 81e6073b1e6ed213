package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

/**
 * Holds only the new onboarding layout view passed to the constructor.
 */
public final class OnboardingNewBinding2 implements e3.a_2 {
  public final OnboardingNewLayout onboardingNewLayout;

  public OnboardingNewBinding2(OnboardingNewLayout onboardingNewLayout) {
    this.onboardingNewLayout = onboardingNewLayout;
  }

}
