/*
 * Common base for the create screen's one-off events: CreateAutoPayment, ShowCommonError and
 * ValidationErrors.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.create_auto_payment;

public abstract class AutoPaymentCreateEvent {
}
