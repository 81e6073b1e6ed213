/*
 * Empty marker type that the fragment's component is cast to before injection.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

public interface AutoPaymentInfoListener {
}
