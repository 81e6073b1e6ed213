/*
 * Empty marker interface that declares no members.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

public interface AutoPaymentListEffect {
}
