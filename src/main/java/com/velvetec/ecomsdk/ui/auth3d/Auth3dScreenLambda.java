/*
 * Wraps one of two screen-content calls as a two-argument function. invoke casts its arguments to
 * Composer and Integer and forwards them, with the captured modifier, state, view models and
 * changed, to either the web screen content or the success screen content. kind is fixed by which
 * constructor overload is used: analytics view model before card payment view model gives 0, the
 * reverse order gives 1.
 */
package com.velvetec.ecomsdk.ui.auth3d;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import com.velvetec.ecomsdk.ui.success.SuccessScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class Auth3dScreenLambda implements Function2 {
    // Selects which screen content the lambda restarts
    public final int kind;
    public final m_2 modifier;
    public final a1_2 state;
    public final AnalyticsViewModel analyticsViewModel;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final int changed;

    /**
     * Overload taking AnalyticsViewModel first; it always sets kind 0, so invoke targets the web
     * screen content.
     */
    public Auth3dScreenLambda(m_2 modifier, a1_2 state, AnalyticsViewModel analyticsViewModel, CardPaymentViewModel cardPaymentViewModel, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.analyticsViewModel = analyticsViewModel;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Any argument other than a Composer and an Integer throws ClassCastException at
                // these casts.
                return WebViewScreenKt.invokeWebScreenContent(this.modifier, this.state, this.analyticsViewModel, this.cardPaymentViewModel, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return SuccessScreenKt.showSuccessScreenContent(this.modifier, this.state, this.analyticsViewModel, this.cardPaymentViewModel, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Differs from the first constructor only in the order of the two view models, and that order
     * alone selects kind 1. Swapping them at a call site still compiles but draws the success
     * screen instead of the web screen.
     */
    public Auth3dScreenLambda(m_2 modifier, a1_2 state, CardPaymentViewModel cardPaymentViewModel, AnalyticsViewModel analyticsViewModel, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }
}
