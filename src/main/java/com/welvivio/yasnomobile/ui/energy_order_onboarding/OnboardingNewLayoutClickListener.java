/*
 * Routes clicks on three OnboardingNewLayout buttons to the layout's callbacks by variant. Variant
 * 0 runs back navigation, variant 1 the primary button, and any other value the additional button.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingNewLayoutClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingNewLayout button;

    public OnboardingNewLayoutClickListener(OnboardingNewLayout onboardingNewLayout, int variant) {
        this.variant = variant;
        this.button = onboardingNewLayout;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        OnboardingNewLayout onboardingNewLayout = this.button;
        // Every value other than 0 and 1, including negative ones, reaches the default branch and
        // runs onButtonAdditionalPressed.
        switch (variant) {
            case 0: {
                int defaultValue = OnboardingNewLayout.DEFAULT_VALUE;
                // Throws, naming this$0, when the listener holds a null layout.
                Intrinsics.checkNotNullParameter(onboardingNewLayout, "this$0");
                onboardingNewLayout.onNavigationBackPressed.invoke();
                return;
            }
            case 1: {
                int defaultValue = OnboardingNewLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onboardingNewLayout, "this$0");
                onboardingNewLayout.onButtonPrimaryPressed.invoke();
                return;
            }
            default: {
                int defaultValue = OnboardingNewLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onboardingNewLayout, "this$0");
                onboardingNewLayout.onButtonAdditionalPressed.invoke();
                return;
            }
        }
    }
}
