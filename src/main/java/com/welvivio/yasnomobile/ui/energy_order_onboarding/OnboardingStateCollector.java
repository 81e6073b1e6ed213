/*
 * Flow collector that drives OnboardingActivity's UI from emitted values, with the branch chosen
 * by variant. Variant 0 maps ProgressState values to the full-screen progress dialog; any other
 * variant shows ShowError values as a long snackbar. emit does its work at once and returns Unit
 * on every path, so it never suspends.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

import android.view.View;

import com.welvivio.core_ui.views.binding.internal.ViewBindingInternal;
import com.welvivio.yasnomobile.ui.base.progress_dialog.FullScreenProgressDialog;
import com.welvivio.yasnomobile.utils.MessageUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnboardingStateCollector implements FlowCollector {
    public final int variant;
    public final OnboardingActivity activity;

    public OnboardingStateCollector(OnboardingActivity onboardingActivity, int variant) {
        this.variant = variant;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        OnboardingActivity onboardingActivity = this.activity;
        switch (variant) {
            case 0:
                // Only OnboardingLoadingState shows the dialog. OnboardingIdleState or any other
                // ProgressState dismisses it, so each emission leaves the dialog in a definite
                // state.
                if (((ProgressState) obj) instanceof OnboardingLoadingState) {
                    FullScreenProgressDialog.Companion.getClass();
                    FullScreenProgressDialog.show(onboardingActivity);
                    return unit;
                }
                FullScreenProgressDialog.Companion.getClass();
                FullScreenProgressDialog.dismiss(onboardingActivity);
                return unit;
            default:
                // A value of another type fails this cast; a null value passes the cast, fails the
                // instanceof test and is ignored.
                ShowError showError = (ShowError) obj;
                if (showError instanceof ShowError) {
                    View view = ViewBindingInternal.getContentView(onboardingActivity);
                    String message = showError.throwable.getMessage();
                    // Example: new RuntimeException() has no message, so the snackbar reads
                    // "Unknown error".
                    MessageUtils.showLongSnackbar(view, message == null ? "Unknown error" : message);
                }
                return unit;
        }
    }
}
