package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single OnboardingLayout as a view binding. The one field holds that layout, and getRoot
 * returns the same object as the root.
 */
public final class OnboardingLayoutSecondBinding implements ViewBinding {
  public final OnboardingLayout onboardingLayout;

  public OnboardingLayoutSecondBinding(OnboardingLayout onboardingLayout) {
    this.onboardingLayout = onboardingLayout;
  }

  public OnboardingLayout getRoot() {
    return onboardingLayout;
  }
}
