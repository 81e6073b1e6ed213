/*
 * Defers a done action with the captured focusRequester and state. Kinds 0 and 1 call
 * onExpirationDateDone on the extended and plain card screens, and any other kind calls the token
 * transfer screen's onCardNumberDone.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.token.transfer.TokenTransferScreenKt;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentTransferLambda implements Function0 {
    // Selects which screen's lambda body runs
    public final int kind;
    public final androidx.compose.ui.focus.o_2 focusRequester;
    public final d1_2 state;

    public CardPaymentTransferLambda(androidx.compose.ui.focus.o_2 focusRequester, d1_2 state, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onExpirationDateDone(this.focusRequester, this.state);
            case 1:
                return CardPaymentScreenKt.onExpirationDateDone(this.focusRequester, this.state);
            // Takes kind 2 and every other value outside 0 and 1.
            default:
                return TokenTransferScreenKt.onCardNumberDone(this.focusRequester, this.state);
        }
    }
}
