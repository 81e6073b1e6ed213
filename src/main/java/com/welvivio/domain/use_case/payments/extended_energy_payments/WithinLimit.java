/*
 * The PaymentLimitCheck case with no data, shared through one static instance.
 */
package com.welvivio.domain.use_case.payments.extended_energy_payments;

import paymentchecks.PaymentLimitCheck;

public final class WithinLimit extends PaymentLimitCheck {
    public static final WithinLimit instance = new WithinLimit();
}
