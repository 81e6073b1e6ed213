/*
 * Click listener shared by two OnboardingLayout buttons and chosen by variant. Variant 0 runs
 * onNavigationBackPressed; every other value runs onButtonContinuePressed.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingLayoutClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingLayout button;

    public OnboardingLayoutClickListener(OnboardingLayout onboardingLayout, int variant) {
        this.variant = variant;
        this.button = onboardingLayout;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        OnboardingLayout onboardingLayout = this.button;
        // Any variant other than 0, not only 1, reaches the continue callback.
        switch (variant) {
            case 0: {
                int defaultValue = OnboardingLayout.DEFAULT_VALUE;
                // Throws, naming this$0, if the listener was built with a null layout.
                Intrinsics.checkNotNullParameter(onboardingLayout, "this$0");
                onboardingLayout.onNavigationBackPressed.invoke();
                return;
            }
            default: {
                int defaultValue = OnboardingLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onboardingLayout, "this$0");
                onboardingLayout.onButtonContinuePressed.invoke();
                return;
            }
        }
    }
}
