/*
 * Binds a focusManager and a state holder into a no-argument callback for five handlers across
 * three screens. Kinds 0 and 1 run focusCvvAndShowDialog on the extended and plain card screens.
 * Kind 2 runs the mass pay commission screen's clearFocusAndUpdateState, and kind 3 runs the token
 * payment screen's clearFocusAndShowDialog.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.masspay.MassPayCommissionScreenKt;
import com.velvetec.ecomsdk.ui.token.payment.TokenPaymentScreenKt;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentComposeLambda implements Function0 {
    // Selects which screen's lambda body runs
    public final int kind;
    public final androidx.compose.ui.focus.g_2 focusManager;
    public final d1_2 state;

    public CardPaymentComposeLambda(androidx.compose.ui.focus.g_2 focusManager, d1_2 state, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.focusCvvAndShowDialog(this.focusManager, this.state);
            case 1:
                return CardPaymentScreenKt.focusCvvAndShowDialog(this.focusManager, this.state);
            case 2:
                return MassPayCommissionScreenKt.clearFocusAndUpdateState(this.focusManager, this.state);
            case 3:
                return TokenPaymentScreenKt.clearFocusAndShowDialog(this.focusManager, this.state);
            // Catches 4 and any value outside 0 to 3, so an unexpected kind runs
            // clearFocusAndHideDialog.
            default:
                return TokenPaymentScreenKt.clearFocusAndHideDialog(this.focusManager, this.state);
        }
    }
}
