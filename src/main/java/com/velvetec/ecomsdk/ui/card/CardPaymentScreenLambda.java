/*
 * Replays showPaymentDetailsScreenContent with the captured modifier, state, params, three view
 * models and changed, plus the Composer and Integer given to invoke. Kind 0 uses the extended card
 * screen's version and every other value the plain screen's. Both versions take the same argument
 * list, so the branch changes only which screen is drawn.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class CardPaymentScreenLambda implements Function2 {
    // Selects which screen content the lambda restarts
    public final int kind;
    public final androidx.compose.ui.m_2 modifier;
    public final a1_2 state;
    public final CardPaymentParams params;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final HelperViewModel helperViewModel;
    public final AnalyticsViewModel analyticsViewModel;
    public final int changed;

    /**
     * kind is the last parameter, right after changed; both are ints, so swapping them at a call
     * site compiles.
     */
    public CardPaymentScreenLambda(androidx.compose.ui.m_2 modifier, a1_2 state, CardPaymentParams cardPaymentParams, CardPaymentViewModel cardPaymentViewModel, HelperViewModel helperViewModel, AnalyticsViewModel analyticsViewModel, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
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
                return CardPaymentScreenExtendedKt.showPaymentDetailsScreenContent(this.modifier, this.state, this.params, this.cardPaymentViewModel, this.helperViewModel, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return CardPaymentScreenKt.showPaymentDetailsScreenContent(this.modifier, this.state, this.params, this.cardPaymentViewModel, this.helperViewModel, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
