/*
 * One-argument callback whose target field changes type with kind. For kind 0, target is cast to
 * androidx.navigation.d0_2 and passed with the argument, as h0_2, to popUpToTopDestination. For
 * any other kind, target is cast to d1_2 and passed with the argument, as Boolean, to
 * setBooleanState.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.d1_2;
import androidx.navigation.d0_2;
import androidx.navigation.h0_2;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class CardPaymentNavLambda implements Function1 {
    // Selects which lambda body runs; also decides the type of target
    public final int kind;
    /**
     * A target whose type does not match kind still constructs, but throws ClassCastException on
     * the first invoke.
     */
    public final Object target;

    public CardPaymentNavLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CardPaymentActivity$onCreate$1$1.popUpToTopDestination((d0_2) this.target, (h0_2) obj);
            default:
                return CardPaymentScreenExtendedKt.setBooleanState((d1_2) this.target, (Boolean) obj);
        }
    }
}
