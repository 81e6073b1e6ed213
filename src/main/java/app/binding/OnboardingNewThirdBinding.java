package app.binding;

import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one OnboardingNewLayout as a view binding. The single stored layout is both the bound view
 * and the root that getRoot gives back.
 */
public final class OnboardingNewThirdBinding implements ViewBinding {
  public final OnboardingNewLayout onboardingNewView;

  public OnboardingNewThirdBinding(OnboardingNewLayout onboardingNewView) {
    this.onboardingNewView = onboardingNewView;
  }

  public OnboardingNewLayout getRoot() {
    return onboardingNewView;
  }
}
