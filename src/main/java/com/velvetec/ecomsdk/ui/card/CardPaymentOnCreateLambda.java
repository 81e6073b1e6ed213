/*
 * Carries the activity, flag and navController into one of two navigation callbacks on
 * CardPaymentActivity$onCreate$1$1. Kind 0 forwards a String argument to handleNavigationEvent,
 * and any other kind forwards a b0_2 argument to configureNavigation.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.navigation.b0_2;
import androidx.navigation.d0_2;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentOnCreateLambda implements Function1 {
    // Selects which navigation lambda body runs
    public final int kind;
    public final CardPaymentActivity activity;
    public final boolean flag;
    public final d0_2 navController;

    public CardPaymentOnCreateLambda(CardPaymentActivity cardPaymentActivity, boolean flag, d0_2 navController, int kind) {
        this.kind = kind;
        this.activity = cardPaymentActivity;
        this.flag = flag;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A non-String argument throws ClassCastException, while null passes through to
                // the handler.
                return CardPaymentActivity$onCreate$1$1.handleNavigationEvent(this.activity, this.flag, this.navController, (String) obj);
            default:
                return CardPaymentActivity$onCreate$1$1.configureNavigation(this.activity, this.flag, this.navController, (b0_2) obj);
        }
    }
}
