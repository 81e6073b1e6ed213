/*
 * Marker type; injectFragment casts the fragment component to it before reading dependencies.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

public interface AutoPaymentEditEntryPoint {
}
