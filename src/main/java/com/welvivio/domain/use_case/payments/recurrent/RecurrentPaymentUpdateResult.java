/*
 * Supertype of RecurrentPaymentUpdateSuccess and RecurrentPaymentUpdateError.
 */
package com.welvivio.domain.use_case.payments.recurrent;

public abstract class RecurrentPaymentUpdateResult {
}
