/*
 * One-argument function whose kind decides how both the captured payload and the call argument are
 * cast. Kind 0 hands a d0_2 payload and an h0_2 argument to configureNavigation, and other kinds
 * pass the activity and a PaymentResult to onPaymentResult.
 */
package com.velvetec.ecomsdk.ui.savecard;

import androidx.navigation.d0_2;
import androidx.navigation.h0_2;

import com.velvetec.ecomsdk.data.payment_result.PaymentResult;

import kotlin.jvm.functions.Function1;

public final class PreauthCardResultLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public PreauthCardResultLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object payload = this.payload;
        // The casts run only at invoke time, so a payload or argument that does not match the kind
        // fails with ClassCastException then, not at construction.
        switch (kind) {
            case 0:
                return PreauthCardActivity$onCreate$1$1.configureNavigation((d0_2) payload, (h0_2) argument);
            default:
                return PreauthCardActivity$onCreate$1$1.onPaymentResult((PreauthCardActivity) payload, (PaymentResult) argument);
        }
    }
}
