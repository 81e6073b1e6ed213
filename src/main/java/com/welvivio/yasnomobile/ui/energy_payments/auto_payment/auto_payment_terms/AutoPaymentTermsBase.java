/*
 * Abstract base type with no members, extended by the default terms object.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

public abstract class AutoPaymentTermsBase {
}
