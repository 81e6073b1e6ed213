/*
 * Holds a PaymentsRepository that must be non-null. The variant constructor stores the same
 * repository whatever the variant. It differs only in the parameter name reported when the
 * repository is null.
 */
package com.welvivio.domain.use_case;

import repositories.PaymentsRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsUseCase {
    public final PaymentsRepository paymentsRepository;

    public PaymentsUseCase(PaymentsRepository paymentsRepository) {
        Intrinsics.checkNotNullParameter(paymentsRepository, "paymentsRepository");
        this.paymentsRepository = paymentsRepository;
    }

    // Variant 2 checks the repository under the name energyPaymentsRepository.
    public PaymentsUseCase(PaymentsRepository repository, int variant) {
        // Any variant other than 2, such as 1, 0 or -5, reports the name paymentsRepository when
        // null is passed.
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(repository, "paymentsRepository");
                this.paymentsRepository = repository;
                return;
            }
            Intrinsics.checkNotNullParameter(repository, "energyPaymentsRepository");
            this.paymentsRepository = repository;
            return;
        }
        Intrinsics.checkNotNullParameter(repository, "paymentsRepository");
        this.paymentsRepository = repository;
    }
}
