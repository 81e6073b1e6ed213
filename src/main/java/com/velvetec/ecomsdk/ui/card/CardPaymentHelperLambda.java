/*
 * Replays showCardFields with the captured helper view model, state and changed, plus the Composer
 * and Integer given to invoke. Kind 0 targets the extended card screen and any other value the
 * plain one. Nothing is recomputed, so each call reuses the values captured at construction.
 */
package com.velvetec.ecomsdk.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d1_2;

import com.velvetec.ecomsdk.ui.viewmodels.HelperViewModel;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final class CardPaymentHelperLambda implements Function2 {
    // Selects which screen content the lambda restarts
    public final int kind;
    public final HelperViewModel helperViewModel;
    public final d1_2 state;
    public final int changed;

    /**
     * Takes changed before kind; both are plain ints, so swapping the two arguments compiles but
     * sends wrong flags or picks the wrong screen.
     */
    public CardPaymentHelperLambda(HelperViewModel helperViewModel, d1_2 state, int changed, int kind) {
        this.kind = kind;
        this.helperViewModel = helperViewModel;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.showCardFields(this.helperViewModel, this.state, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return CardPaymentScreenKt.showCardFields(this.helperViewModel, this.state, this.changed, (Composer) obj, (Integer) obj2);
        }
    }
}
