/*
 * Zero-argument function that calls one of three static value providers on a captured
 * PreauthCardActivity, chosen by the kind fixed at construction.
 */
package com.velvetec.ecomsdk.ui.savecard;

import kotlin.jvm.functions.Function0;

public final class PreauthCardLambda implements Function0 {
    public final int kind;
    public final PreauthCardActivity activity;

    public PreauthCardLambda(PreauthCardActivity preauthCardActivity, int kind) {
        this.kind = kind;
        this.activity = preauthCardActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PreauthCardActivity preauthCardActivity = this.activity;
        // Kind 0 calls the first provider and 1 calls the second. Every other value, including
        // negatives, calls the third, so a mistyped kind still returns a value rather than
        // failing.
        switch (kind) {
            case 0:
                return PreauthCardActivity.firstValueProvider(preauthCardActivity);
            case 1:
                return PreauthCardActivity.secondValueProvider(preauthCardActivity);
            default:
                return PreauthCardActivity.thirdValueProvider(preauthCardActivity);
        }
    }
}
