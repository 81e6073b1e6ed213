/*
 * Defers onCardNumberDone for the captured focusRequester until invoked. Kind 0 calls the extended
 * card screen's version and any other kind the plain screen's.
 */
package com.velvetec.ecomsdk.ui.card;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentFocusLambda implements Function0 {
    // Selects which screen's lambda body runs
    public final int kind;
    public final androidx.compose.ui.focus.o_2 focusRequester;

    public CardPaymentFocusLambda(androidx.compose.ui.focus.o_2 focusRequester, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onCardNumberDone(this.focusRequester);
            default:
                return CardPaymentScreenKt.onCardNumberDone(this.focusRequester);
        }
    }
}
