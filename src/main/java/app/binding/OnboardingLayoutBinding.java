package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one OnboardingLayout as a view binding. Its single stored layout is both the bound view
 * and the root that getRoot returns.
 */
public final class OnboardingLayoutBinding implements ViewBinding {
  public final OnboardingLayout onboardingLayoutView;

  public OnboardingLayoutBinding(OnboardingLayout onboardingLayoutView) {
    this.onboardingLayoutView = onboardingLayoutView;
  }

  public OnboardingLayout getRoot() {
    return onboardingLayoutView;
  }
}
