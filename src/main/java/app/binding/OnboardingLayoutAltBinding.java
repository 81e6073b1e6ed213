package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one OnboardingLayout as a view binding. The stored layout is the only field and is
 * returned unchanged by getRoot as the root.
 */
public final class OnboardingLayoutAltBinding implements ViewBinding {
  public final OnboardingLayout onboardingRoot;

  public OnboardingLayoutAltBinding(OnboardingLayout onboardingRoot) {
    this.onboardingRoot = onboardingRoot;
  }

  public OnboardingLayout getRoot() {
    return onboardingRoot;
  }
}
