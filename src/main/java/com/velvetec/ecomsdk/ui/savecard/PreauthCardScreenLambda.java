/*
 * Zero-argument action that forwards captured view models and inputs to one of three screen
 * actions: saving a card, the success screen, or token transfer. The input and helper fields are
 * typed Object because their real types depend on kind. Each action receives the same analytics
 * and card-payment view models, and the casts in invoke decide which concrete types the caller
 * must have supplied.
 */
package com.velvetec.ecomsdk.ui.savecard;

import android.content.Context;

import androidx.activity.compose.i_2;

import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.success.SuccessScreenKt;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function0;

public final class PreauthCardScreenLambda implements Function0 {
    public final int kind;
    public final AnalyticsViewModel analytics;
    public final CardPaymentViewModel cardPayment;
    /**
     * Holds a HelperViewModel for kinds 0 and 2 and an i_2 for kind 1.
     */
    public final Object helper;
    /**
     * Holds SaveCardParams for kind 0, a Context for kind 1 and TokenTransferParams for any other
     * kind.
     */
    public final Object input;

    public PreauthCardScreenLambda(AnalyticsViewModel analyticsViewModel, Object input, CardPaymentViewModel cardPaymentViewModel, Object helper, int kind) {
        this.kind = kind;
        this.analytics = analyticsViewModel;
        this.input = input;
        this.cardPayment = cardPaymentViewModel;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CardPaymentViewModel cardPaymentViewModel = this.cardPayment;
        AnalyticsViewModel analyticsViewModel = this.analytics;
        Object helper = this.helper;
        Object input = this.input;
        // Kind 0 saves the card, kind 1 runs the success action, and any other value runs token
        // transfer. Fields that do not match the kind throw ClassCastException here.
        switch (kind) {
            case 0:
                return SaveCardDetailsScreenExtendedKt.onSaveCardAction(analyticsViewModel, (SaveCardParams) input, cardPaymentViewModel, (HelperViewModel) helper);
            case 1:
                return SuccessScreenKt.onSuccessAction(analyticsViewModel, (Context) input, cardPaymentViewModel, (i_2) helper);
            default:
                return TokenTransferScreenKt.onTokenTransferAction(analyticsViewModel, cardPaymentViewModel, (TokenTransferParams) input, (HelperViewModel) helper);
        }
    }

    /**
     * Fixes kind to 2 so that invoke always takes the token-transfer branch. Its parameter order
     * differs from the general constructor: the card-payment view model comes before the input.
     */
    public PreauthCardScreenLambda(AnalyticsViewModel analyticsViewModel, CardPaymentViewModel cardPaymentViewModel, TokenTransferParams tokenTransferParams, HelperViewModel helperViewModel) {
        this.kind = 2;
        this.analytics = analyticsViewModel;
        this.cardPayment = cardPaymentViewModel;
        this.input = tokenTransferParams;
        this.helper = helperViewModel;
    }
}
