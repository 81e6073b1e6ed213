/*
 * Holds a PaymentsRepository in a final field, rejecting null at construction.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import kotlin.jvm.internal.Intrinsics;

import repositories.PaymentsRepository;

public final class RecurrentPaymentsUseCase {
    public final PaymentsRepository paymentsRepository;

    public RecurrentPaymentsUseCase(PaymentsRepository paymentsRepository, int kind) {
        // Both branches run the same null check and assignment, and kind is not stored, so its
        // value has no effect.
        if(kind!=1){
            Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
            this.paymentsRepository = paymentsRepository;
        }else{
            Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
            this.paymentsRepository = paymentsRepository;
        }

    }
}
