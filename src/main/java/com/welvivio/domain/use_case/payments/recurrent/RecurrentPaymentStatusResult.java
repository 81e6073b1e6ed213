/*
 * Supertype of RecurrentPaymentStatusSuccess and RecurrentPaymentStatusError.
 */
package com.welvivio.domain.use_case.payments.recurrent;

public abstract class RecurrentPaymentStatusResult {
}
