/*
 * Turns a single state holder into six no-argument dialog callbacks. Kinds 0 to 2 run
 * hideCvvDialog, showCvvDialog and dismissDialog of the extended card screen, and kinds 3 to 5 run
 * the same functions of the plain screen.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentSimpleLambda implements Function0 {
    // Selects which state update body runs
    public final int kind;
    public final d1_2 state;

    public CardPaymentSimpleLambda(d1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.hideCvvDialog(this.state);
            case 1:
                return CardPaymentScreenExtendedKt.showCvvDialog(this.state);
            case 2:
                return CardPaymentScreenExtendedKt.dismissDialog(this.state);
            case 3:
                return CardPaymentScreenKt.hideCvvDialog(this.state);
            case 4:
                return CardPaymentScreenKt.showCvvDialog(this.state);
            // Any kind outside 0 to 4 ends here and runs the plain screen's dismissDialog.
            default:
                return CardPaymentScreenKt.dismissDialog(this.state);
        }
    }
}
