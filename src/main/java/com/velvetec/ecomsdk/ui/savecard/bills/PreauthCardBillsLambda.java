/*
 * Zero-argument function that returns the result of one of three static value providers on a
 * captured PreauthCardBillsActivity, chosen by the kind fixed at construction.
 */
package com.velvetec.ecomsdk.ui.savecard.bills;

import kotlin.jvm.functions.Function0;

public final class PreauthCardBillsLambda implements Function0 {
    public final int kind;
    public final PreauthCardBillsActivity activity;

    public PreauthCardBillsLambda(PreauthCardBillsActivity preauthCardBillsActivity, int kind) {
        this.kind = kind;
        this.activity = preauthCardBillsActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PreauthCardBillsActivity preauthCardBillsActivity = this.activity;
        // Kind 0 reads the first provider and 1 the second. Any other value, negatives included,
        // reads the third, so no kind fails to return.
        switch (kind) {
            case 0:
                return PreauthCardBillsActivity.firstValueProvider(preauthCardBillsActivity);
            case 1:
                return PreauthCardBillsActivity.secondValueProvider(preauthCardBillsActivity);
            default:
                return PreauthCardBillsActivity.thirdValueProvider(preauthCardBillsActivity);
        }
    }
}
