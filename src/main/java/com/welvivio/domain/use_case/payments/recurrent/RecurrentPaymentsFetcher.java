package com.welvivio.domain.use_case.payments.recurrent;

import oa.y0_2;

import repositories.PaymentsRepository;

/**
 * Only holds the payments repository, fixed at construction.
 */
public final class RecurrentPaymentsFetcher {
    public final PaymentsRepository paymentsRepository;

    public RecurrentPaymentsFetcher(PaymentsRepository paymentsRepository) {
        y0_2.s(paymentsRepository, "paymentsRepository");
        this.paymentsRepository = paymentsRepository;
    }
}
