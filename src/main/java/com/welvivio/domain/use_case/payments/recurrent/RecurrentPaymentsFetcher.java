/*
 * Holds a PaymentsRepository in a final field. A null argument throws before the field is set.
 */
package com.welvivio.domain.use_case.payments.recurrent;

import kotlin.jvm.internal.Intrinsics;

import repositories.PaymentsRepository;

public final class RecurrentPaymentsFetcher {
    public final PaymentsRepository paymentsRepository;

    public RecurrentPaymentsFetcher(PaymentsRepository paymentsRepository) {
        Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
        this.paymentsRepository = paymentsRepository;
    }
}
