/*
 * Dialog view model with no logic of its own; it only starts BaseViewModel with InitialState.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class InvoicePaymentDetailsDialogViewModel extends BaseViewModel {
    public InvoicePaymentDetailsDialogViewModel() {
        super(InitialState.INSTANCE);
    }
}
