/*
 * Supplies one of three view model factories from the captured activity when invoked: kind 0 gives
 * the card payment factory, 1 the helper factory, and any other value the analytics factory.
 */
package com.velvetec.ecomsdk.ui.card;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentActivityLambda implements Function0 {
    // Selects which activity lambda body runs
    public final int kind;
    public final CardPaymentActivity activity;

    public CardPaymentActivityLambda(CardPaymentActivity cardPaymentActivity, int kind) {
        this.kind = kind;
        this.activity = cardPaymentActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentActivity.createCardPaymentViewModelFactory(this.activity);
            case 1:
                return CardPaymentActivity.createHelperViewModelFactory(this.activity);
            // Any kind other than 0 or 1 lands here, so an unexpected value yields the analytics
            // factory rather than an error.
            default:
                return CardPaymentActivity.createAnalyticsViewModelFactory(this.activity);
        }
    }
}
