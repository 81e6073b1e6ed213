/*
 * Binds the analytics and card payment view models, the payment params and the helper view model
 * into a no-argument callback for card payment actions. Kinds 0 and 1 run onPayByCardClicked and
 * onPaymentConfirmed of the extended card screen, and kinds 2 and 3 run the same handlers of the
 * plain screen. Every branch passes the four fields in the same order.
 */
package com.velvetec.ecomsdk.ui.card;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentViewModelLambda implements Function0 {
    // Selects which lambda body runs
    public final int kind;
    public final AnalyticsViewModel analyticsViewModel;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final CardPaymentParams params;
    public final HelperViewModel helperViewModel;

    /**
     * kind comes last; the other parameters keep the order in which the handlers take them.
     */
    public CardPaymentViewModelLambda(AnalyticsViewModel analyticsViewModel, CardPaymentViewModel cardPaymentViewModel, CardPaymentParams cardPaymentParams, HelperViewModel helperViewModel, int kind) {
        this.kind = kind;
        this.analyticsViewModel = analyticsViewModel;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.params = cardPaymentParams;
        this.helperViewModel = helperViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onPayByCardClicked(this.analyticsViewModel, this.cardPaymentViewModel, this.params, this.helperViewModel);
            case 1:
                return CardPaymentScreenExtendedKt.onPaymentConfirmed(this.analyticsViewModel, this.cardPaymentViewModel, this.params, this.helperViewModel);
            case 2:
                return CardPaymentScreenKt.onPayByCardClicked(this.analyticsViewModel, this.cardPaymentViewModel, this.params, this.helperViewModel);
            // Any value past 3, or below 0, also runs the plain screen's onPaymentConfirmed.
            default:
                return CardPaymentScreenKt.onPaymentConfirmed(this.analyticsViewModel, this.cardPaymentViewModel, this.params, this.helperViewModel);
        }
    }
}
