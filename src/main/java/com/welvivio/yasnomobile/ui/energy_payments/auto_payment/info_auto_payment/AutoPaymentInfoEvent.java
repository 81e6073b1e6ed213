/*
 * Empty common supertype, so the auto-payment info events can be handled as one type.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

public abstract class AutoPaymentInfoEvent {
}
