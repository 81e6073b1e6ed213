/*
 * Packages a whole screen render as a Function2 that takes the composer and an Integer, so either
 * the token payment screen or the token transfer screen can be handed on as content. The
 * parameters, the three view models and the changed value are fixed at construction, and only the
 * composer and the Integer arrive with each call.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Composable screen content taking a composer and change flags
 */
public final class PaymentScreenContent implements Function2 {
    /** Callback selector */
    public final int selector;
    /** Payment parameters */
    public final BasePaymentParams params;
    /** Payment view model */
    public final CardPaymentViewModel cardViewModel;
    /** Helper view model */
    public final HelperViewModel helperViewModel;
    /** Analytics view model */
    public final AnalyticsViewModel analyticsViewModel;
    /** Flags passed on to the screen function */
    public final int changed;

    /**
     * The constructor does not check that params matches the selector: selector 0 needs a
     * TokenPaymentParams and any other value needs a TokenTransferParams, or invoke throws
     * ClassCastException.
     */
    public PaymentScreenContent(BasePaymentParams params, CardPaymentViewModel cardViewModel,
                                HelperViewModel helperViewModel, AnalyticsViewModel analyticsViewModel,
                                int changed, int selector) {
        this.selector = selector;
        this.params = params;
        this.cardViewModel = cardViewModel;
        this.helperViewModel = helperViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Object result;

        // Both screen functions get the captured changed value next to the call-time Integer in
        // param2, so the two sets of flags stay separate; param1 must be a Composer.
        switch (selector) {
            case 0:
                result = TokenPaymentScreenKt.renderTokenPaymentScreen((TokenPaymentParams) params, cardViewModel,
                                                                       helperViewModel, analyticsViewModel,
                                                                       changed, (Composer) param1, (Integer) param2);
                break;
            default:
                result = TokenTransferScreenKt.renderTokenTransferScreen((TokenTransferParams) params, cardViewModel,
                                                                         helperViewModel, analyticsViewModel,
                                                                         changed, (Composer) param1, (Integer) param2);
        }

        return result;
    }
}
