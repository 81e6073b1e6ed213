package com.welvivio.domain.use_case.payments.recurrent;

import oa.y0_2;

import repositories.PaymentsRepository;

public final class RecurrentPaymentsUseCase {
    public final PaymentsRepository paymentsRepository;

    /**
     * kind is not stored, and both branches assign the same repository, so kind has no effect.
     */
    public RecurrentPaymentsUseCase(PaymentsRepository paymentsRepository, int kind) {
        if(kind!=1){
            y0_2.s(paymentsRepository, "paymentsRepository");
            this.paymentsRepository = paymentsRepository;
        }else{
            y0_2.s(paymentsRepository, "paymentsRepository");
            this.paymentsRepository = paymentsRepository;
        }

    }
}
