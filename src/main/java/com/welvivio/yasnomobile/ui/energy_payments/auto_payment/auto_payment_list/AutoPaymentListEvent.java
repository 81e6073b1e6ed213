/*
 * Abstract base with no members, extended by OpenPaymentResult, ShowCommonError, ShowMaxError and
 * ShowMinError.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

public abstract class AutoPaymentListEvent {
}
