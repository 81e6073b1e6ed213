/*
 * Packages the body of either the token payment screen or the token transfer screen as a Function2
 * over the composer and an Integer. It captures the modifier, scroll state, view models,
 * parameters and flags. Which body runs depends on the constructor that built the object, and
 * invoke forwards everything to the matching render function.
 */
package com.velvetec.ecomsdk.ui.token.payment;

import androidx.compose.foundation.a1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.m_2;

import com.velvetec.ecomsdk.data.BasePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferScreenKt;
import com.velvetec.ecomsdk.ui.viewmodels.AnalyticsViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.CardPaymentViewModel;
import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Composable screen body taking a composer and change flags
 */
public final class TransferScreenContent implements Function2 {
    /** Callback selector */
    public final int selector;
    /** Compose modifier */
    public final m_2 modifier;
    /** Scroll state */
    public final a1_2 scrollState;
    /** Payment view model */
    public final CardPaymentViewModel cardViewModel;
    /** Helper view model */
    public final HelperViewModel helperViewModel;
    /** Payment parameters */
    public final BasePaymentParams params;
    /** Analytics view model */
    public final AnalyticsViewModel analyticsViewModel;
    /** Flags passed on to the screen function */
    public final int changed;

    /**
     * Taking TokenTransferParams fixes selector 1, so the cast to TokenTransferParams in invoke
     * matches; here the card view model comes before the helper.
     */
    public TransferScreenContent(m_2 modifier, a1_2 scrollState, CardPaymentViewModel cardViewModel,
                                 HelperViewModel helperViewModel, TokenTransferParams params,
                                 AnalyticsViewModel analyticsViewModel, int changed) {
        this.selector = 1;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.cardViewModel = cardViewModel;
        this.helperViewModel = helperViewModel;
        this.params = params;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }

    /**
     * Taking TokenPaymentParams fixes selector 0; the view models arrive helper first, the reverse
     * of the transfer constructor, which mirrors the order renderTokenPaymentScreenContent
     * receives them.
     */
    public TransferScreenContent(m_2 modifier, a1_2 scrollState, HelperViewModel helperViewModel,
                                 CardPaymentViewModel cardViewModel, TokenPaymentParams params,
                                 AnalyticsViewModel analyticsViewModel, int changed) {
        this.selector = 0;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.helperViewModel = helperViewModel;
        this.cardViewModel = cardViewModel;
        this.params = params;
        this.analyticsViewModel = analyticsViewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Object result;

        // Since params is final and set only by the constructors, selector 0 holds a
        // TokenPaymentParams and selector 1 holds a TokenTransferParams, so the params casts
        // cannot fail. The captured changed value goes in ahead of param1 and param2, which come
        // from the caller and are cast to Composer and Integer.
        switch (selector) {
            case 0:
                result = TokenPaymentScreenKt.renderTokenPaymentScreenContent(modifier, scrollState, helperViewModel,
                                                                              cardViewModel, (TokenPaymentParams) params,
                                                                              analyticsViewModel, changed, (Composer) param1,
                                                                              (Integer) param2);
                break;
            default:
                result = TokenTransferScreenKt.renderTokenTransferScreenContent(modifier, scrollState, cardViewModel,
                                                                                helperViewModel, (TokenTransferParams) params,
                                                                                analyticsViewModel, changed,
                                                                                (Composer) param1, (Integer) param2);
        }

        return result;
    }
}
