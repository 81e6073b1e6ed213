/*
 * Holds everything showPaymentMethodsContent needs: a layout scope, the payment params, three view
 * models and changed. invoke replays that call with the Composer and Integer it receives. Kind 0
 * calls the extended card screen's version and any other value the plain screen's, and both take
 * their arguments in field order.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class CardPaymentLayoutLambda implements Function2 {
    // Selects which screen content the lambda restarts
    public final int kind;
    public final androidx.compose.foundation.layout.n_2 scope;
    public final CardPaymentParams params;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final HelperViewModel helperViewModel;
    public final AnalyticsViewModel analyticsViewModel;
    public final int changed;

    /**
     * The two trailing ints are changed then kind; mixing them up still compiles.
     */
    public CardPaymentLayoutLambda(androidx.compose.foundation.layout.n_2 scope, CardPaymentParams cardPaymentParams, CardPaymentViewModel cardPaymentViewModel, HelperViewModel helperViewModel, AnalyticsViewModel analyticsViewModel, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.params = cardPaymentParams;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.helperViewModel = helperViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Arguments other than a Composer and an Integer throw ClassCastException at these
                // casts.
                return CardPaymentScreenExtendedKt.showPaymentMethodsContent(this.scope, this.params, this.cardPaymentViewModel, this.helperViewModel, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return CardPaymentScreenKt.showPaymentMethodsContent(this.scope, this.params, this.cardPaymentViewModel, this.helperViewModel, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
