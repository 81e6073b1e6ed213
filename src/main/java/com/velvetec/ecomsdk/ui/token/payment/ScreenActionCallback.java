/*
 * Turns one of two payment actions of the token payment screen into a no-argument Function0. It
 * captures the analytics, payment and helper view models and the token payment parameters, so the
 * action can be invoked later with nothing supplied.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Payment actions triggered from the token payment screen
 */
public final class ScreenActionCallback implements Function0 {
    /** Callback selector */
    public final int selector;
    /** Analytics */
    public final AnalyticsViewModel analyticsViewModel;
    /** Payment screen view model */
    public final CardPaymentViewModel cardViewModel;
    /** Payment params */
    public final TokenPaymentParams params;
    /** Helper screen view model */
    public final HelperViewModel helperViewModel;

    /**
     * Arguments are kept in the order the screen functions take them, and params is already typed
     * as TokenPaymentParams, so invoke needs no casts.
     */
    public ScreenActionCallback(AnalyticsViewModel analyticsViewModel, CardPaymentViewModel cardViewModel,
                                TokenPaymentParams params, HelperViewModel helperViewModel, int selector) {
        this.selector = selector;
        this.analyticsViewModel = analyticsViewModel;
        this.cardViewModel = cardViewModel;
        this.params = params;
        this.helperViewModel = helperViewModel;
    }

    @Override
    public Object invoke() {
        Object result;

        // Selector 0 calls trackAndPayFromPayButton; any other value, not only 1, falls through to
        // trackAndPayByToken with the same four values.
        switch (selector) {
            case 0:
                result = TokenPaymentScreenKt.trackAndPayFromPayButton(analyticsViewModel,
                                                                       cardViewModel, params,
                                                                       helperViewModel);
                break;
            default:
                result = TokenPaymentScreenKt.trackAndPayByToken(analyticsViewModel, cardViewModel,
                                                                 params, helperViewModel);
        }

        return result;
    }
}
