/*
 * Passes a keyboard action, cast to androidx.compose.foundation.text.p_2, with the captured
 * focusManager to onCvvDoneAction. Kind 0 uses the extended card screen's version and any other
 * kind the plain screen's.
 */
package com.velvetec.ecomsdk.ui.card;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentFocusTextLambda implements Function1 {
    // Selects which screen's keyboard action body runs
    public final int kind;
    public final androidx.compose.ui.focus.g_2 focusManager;

    public CardPaymentFocusTextLambda(androidx.compose.ui.focus.g_2 focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.onCvvDoneAction(this.focusManager, (androidx.compose.foundation.text.p_2) obj);
            default:
                return CardPaymentScreenKt.onCvvDoneAction(this.focusManager, (androidx.compose.foundation.text.p_2) obj);
        }
    }
}
