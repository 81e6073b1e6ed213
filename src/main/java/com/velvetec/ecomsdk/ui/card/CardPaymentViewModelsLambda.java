/*
 * Wraps the helper, card payment and analytics view models into a no-argument button handler.
 * Kinds 0 and 1 call onGPayButtonPressed and onCardButtonPressed on the extended card screen, and
 * kinds 2 and 3 call them on the plain screen.
 */
package com.velvetec.ecomsdk.ui.card;

import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentViewModelsLambda implements Function0 {
    // Selects which lambda body runs
    public final int kind;
    public final HelperViewModel helperViewModel;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final AnalyticsViewModel analyticsViewModel;

    /**
     * Forwards the view models in constructor order, helper then card payment then analytics,
     * which differs from CardPaymentViewModelLambda where analytics comes first.
     */
    public CardPaymentViewModelsLambda(HelperViewModel helperViewModel, CardPaymentViewModel cardPaymentViewModel, AnalyticsViewModel analyticsViewModel, int kind) {
        this.kind = kind;
        this.helperViewModel = helperViewModel;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.analyticsViewModel = analyticsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onGPayButtonPressed(this.helperViewModel, this.cardPaymentViewModel, this.analyticsViewModel);
            case 1:
                return CardPaymentScreenExtendedKt.onCardButtonPressed(this.helperViewModel, this.cardPaymentViewModel, this.analyticsViewModel);
            case 2:
                return CardPaymentScreenKt.onGPayButtonPressed(this.helperViewModel, this.cardPaymentViewModel, this.analyticsViewModel);
            // Any value past 3, or below 0, also lands on the plain screen's onCardButtonPressed.
            default:
                return CardPaymentScreenKt.onCardButtonPressed(this.helperViewModel, this.cardPaymentViewModel, this.analyticsViewModel);
        }
    }
}
