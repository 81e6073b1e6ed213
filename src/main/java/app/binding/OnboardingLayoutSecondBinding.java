package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * Holds one onboarding layout view and nothing else.
 */
public final class OnboardingLayoutSecondBinding implements e3.a_2 {
  public final OnboardingLayout onboardingLayout;

  public OnboardingLayoutSecondBinding(OnboardingLayout onboardingLayout) {
    this.onboardingLayout = onboardingLayout;
  }

}
