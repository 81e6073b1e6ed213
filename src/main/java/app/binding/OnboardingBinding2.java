package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single OnboardingLayout as one view binding. Its one field is also what getRoot returns,
 * so the binding and its root are the same view.
 */
public final class OnboardingBinding2 implements ViewBinding {
  public final OnboardingLayout onboardingLayout;

  public OnboardingBinding2(OnboardingLayout onboardingLayout) {
    this.onboardingLayout = onboardingLayout;
  }

  public OnboardingLayout getRoot() {
    return onboardingLayout;
  }
}
