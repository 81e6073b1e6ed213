package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * Holds a single onboarding layout view and nothing else.
 */
public final class OnboardingBinding2 implements e3.a_2 {
  public final OnboardingLayout onboardingLayout;

  public OnboardingBinding2(OnboardingLayout onboardingLayout) {
    this.onboardingLayout = onboardingLayout;
  }

}
