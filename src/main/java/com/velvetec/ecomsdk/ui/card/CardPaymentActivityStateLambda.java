/*
 * Defers a toActivity call on the captured activity until invoke runs. Kind 0 uses the extended
 * card screen's version and every other value the plain screen's.
 */
package com.velvetec.ecomsdk.ui.card;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("all")
public final class CardPaymentActivityStateLambda implements Function0 {
    // Selects which screen's lambda body runs
    public final int kind;
    public final androidx.activity.s_2 activity;

    public CardPaymentActivityStateLambda(androidx.activity.s_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CardPaymentScreenExtendedKt.toActivity(this.activity);
            default:
                return CardPaymentScreenKt.toActivity(this.activity);
        }
    }
}
