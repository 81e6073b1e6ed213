/*
 * Global-layout listener that compares the root view's height with the bottom of the visible
 * window frame. When more than 15% is hidden, it calls D() on the layout's scrollContainer.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnboardingLayout layout;

    public KeyboardVisibilityListener(OnboardingLayout onboardingLayout) {
        this.layout = onboardingLayout;
    }

    @Override
    public final void onGlobalLayout() {
        int defaultValue = OnboardingLayout.DEFAULT_VALUE;
        OnboardingLayout onboardingLayout = this.layout;
        Intrinsics.checkNotNullParameter(onboardingLayout, "this$0");
        Rect rect = new Rect();
        onboardingLayout.getRootView().getWindowVisibleDisplayFrame(rect);
        int height = onboardingLayout.getRootView().getRootView().getHeight();
        // More than 15% of the screen hidden at the bottom means the keyboard is shown
        if (height - rect.bottom > height * 0.15d) {
            onboardingLayout.getBinding().scrollContainer.D();
        }
    }
}
