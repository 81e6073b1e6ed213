package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * Holds a single onboarding layout. It adds no lookup and no behaviour.
 */
public final class OnboardingLayoutBinding implements e3.a_2 {
  public final OnboardingLayout onboardingLayoutView;

  public OnboardingLayoutBinding(OnboardingLayout onboardingLayoutView) {
    this.onboardingLayoutView = onboardingLayoutView;
  }

}
