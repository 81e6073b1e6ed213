/*
 * Routes a keyboard action, cast to androidx.compose.foundation.text.p_2, to one of four done
 * handlers along with the captured focusRequester. Kinds 0 and 1 are the extended screen's card
 * number and expiration date handlers, and 2 and 3 are the plain screen's. Any value above 3 or
 * below 0 also lands on the plain expiration date handler.
 */
package com.velvetec.ecomsdk.ui.card;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentFocusManagerLambda implements Function1 {
    // Selects which keyboard action body runs
    public final int kind;
    public final androidx.compose.ui.focus.o_2 focusRequester;

    public CardPaymentFocusManagerLambda(androidx.compose.ui.focus.o_2 focusRequester, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Any argument type other than p_2 throws ClassCastException at this cast.
                return CardPaymentScreenExtendedKt.onCardNumberDoneAction(this.focusRequester, (androidx.compose.foundation.text.p_2) obj);
            case 1:
                return CardPaymentScreenExtendedKt.onExpirationDateDoneAction(this.focusRequester, (androidx.compose.foundation.text.p_2) obj);
            case 2:
                return CardPaymentScreenKt.onCardNumberDoneAction(this.focusRequester, (androidx.compose.foundation.text.p_2) obj);
            default:
                return CardPaymentScreenKt.onExpirationDateDoneAction(this.focusRequester, (androidx.compose.foundation.text.p_2) obj);
        }
    }
}
