/*
 * View model with no logic of its own. It only passes AutoPaymentTermsDefault.INSTANCE to the
 * BaseViewModel constructor.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_terms;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class AutoPaymentTermsAndConditionsViewModel extends BaseViewModel<AutoPaymentTermsBase, Object> {
    public AutoPaymentTermsAndConditionsViewModel() {
        super(AutoPaymentTermsDefault.INSTANCE);
    }
}
