/*
 * Empty marker interface with no methods and no declared behaviour.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

public interface TermsMarker {
}
