/*
 * Supertype of RecurrentPaymentsListSuccess and RecurrentPaymentsListError.
 */
package com.welvivio.domain.use_case.payments.recurrent;

public abstract class RecurrentPaymentsListResult {
}
