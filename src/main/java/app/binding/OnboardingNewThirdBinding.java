package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

/**
 * Holds a single new onboarding layout, stored as onboardingNewView.
 */
public final class OnboardingNewThirdBinding implements e3.a_2 {
  public final OnboardingNewLayout onboardingNewView;

  public OnboardingNewThirdBinding(OnboardingNewLayout onboardingNewView) {
    this.onboardingNewView = onboardingNewView;
  }

}
