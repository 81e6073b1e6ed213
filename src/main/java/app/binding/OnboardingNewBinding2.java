package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one OnboardingNewLayout as a view binding. The stored layout is the only field and is also
 * the root view that getRoot returns.
 */
public final class OnboardingNewBinding2 implements ViewBinding {
  public final OnboardingNewLayout onboardingNewLayout;

  public OnboardingNewBinding2(OnboardingNewLayout onboardingNewLayout) {
    this.onboardingNewLayout = onboardingNewLayout;
  }

  public OnboardingNewLayout getRoot() {
    return onboardingNewLayout;
  }
}
