/*
 * Supertype of AutoPaymentLoaded and RecurrentPaymentsError.
 */
package com.welvivio.domain.use_case.payments.recurrent;

public abstract class RecurrentPaymentsResult {
}
