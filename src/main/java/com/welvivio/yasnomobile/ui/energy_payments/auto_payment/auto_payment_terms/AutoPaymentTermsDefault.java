/*
 * Final subclass of the terms base; its single shared object is held in INSTANCE.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

public final class AutoPaymentTermsDefault extends AutoPaymentTermsBase {

    public static final AutoPaymentTermsDefault INSTANCE = new AutoPaymentTermsDefault();
}
