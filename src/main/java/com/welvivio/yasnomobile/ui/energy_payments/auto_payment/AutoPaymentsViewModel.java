/*
 * A view model with no state or logic of its own, configured only by passing DateViewType.DAY to
 * its BaseViewModel superclass.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.DateViewType;

public final class AutoPaymentsViewModel extends BaseViewModel {
    public AutoPaymentsViewModel() {
        super(DateViewType.DAY);
    }
}
