package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single OnboardingNewLayout as a view binding. Its one field holds the layout, which
 * getRoot also returns unchanged as the root.
 */
public final class OnboardingNewSecondBinding implements ViewBinding {
  public final OnboardingNewLayout onboardingNewRoot;

  public OnboardingNewSecondBinding(OnboardingNewLayout onboardingNewRoot) {
    this.onboardingNewRoot = onboardingNewRoot;
  }

  public OnboardingNewLayout getRoot() {
    return onboardingNewRoot;
  }
}
