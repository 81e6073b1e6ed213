/*
 * Replays one of three screen-content calls when invoked with a Composer and an Integer. The three
 * Object fields are shared across kinds, so their real types depend on kind. Kinds 0 and 1 hold
 * card payment params, a navController and a helper view model, and call
 * showCardPaymentScreenContent on the extended or plain card screen. Kind 2 holds a modifier, a
 * state and a Function0, and calls the commission screen content. Each constructor fills the
 * fields for its own kinds only.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.navigation.d0_2;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.ui.commission.CommissionScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class CardPaymentParamsScreenLambda implements Function2 {
    // Selects which screen content the lambda restarts; also decides the types of the Object fields
    public final int kind;
    public final Object firstArgument;
    public final CardPaymentViewModel cardPaymentViewModel;
    public final AnalyticsViewModel analyticsViewModel;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final int changed;

    /**
     * Always sets kind 2 and stores modifier, state and function0 in the Object fields in the
     * order the commission screen expects them.
     */
    public CardPaymentParamsScreenLambda(androidx.compose.ui.m_2 modifier, CardPaymentViewModel cardPaymentViewModel, AnalyticsViewModel analyticsViewModel, a1_2 state, Function0 function0, int changed) {
        this.kind = 2;
        this.firstArgument = modifier;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.secondArgument = state;
        this.thirdArgument = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // These casts assume the fields were filled by the second constructor. The first
                // constructor cannot reach this branch because it fixes kind at 2.
                return CardPaymentScreenExtendedKt.showCardPaymentScreenContent((CardPaymentParams) this.firstArgument, (d0_2) this.secondArgument, this.cardPaymentViewModel, (HelperViewModel) this.thirdArgument, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
            case 1:
                return CardPaymentScreenKt.showCardPaymentScreenContent((CardPaymentParams) this.firstArgument, (d0_2) this.secondArgument, this.cardPaymentViewModel, (HelperViewModel) this.thirdArgument, this.analyticsViewModel, this.changed, (Composer) obj, (Integer) obj2);
            // Reached by kind 2; the casts assume firstArgument, secondArgument and thirdArgument
            // were set by the first constructor.
            default:
                return CommissionScreenKt.invokeCommissionScreenContent((androidx.compose.ui.m_2) this.firstArgument, this.cardPaymentViewModel, this.analyticsViewModel, (a1_2) this.secondArgument, (Function0) this.thirdArgument, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Stores navController in secondArgument and helperViewModel in thirdArgument to match the
     * casts in cases 0 and 1, so kind must be 0 or 1 here for them to hold.
     */
    public CardPaymentParamsScreenLambda(CardPaymentParams cardPaymentParams, d0_2 navController, CardPaymentViewModel cardPaymentViewModel, HelperViewModel helperViewModel, AnalyticsViewModel analyticsViewModel, int changed, int kind) {
        this.kind = kind;
        this.firstArgument = cardPaymentParams;
        this.secondArgument = navController;
        this.cardPaymentViewModel = cardPaymentViewModel;
        this.thirdArgument = helperViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }
}
