/*
 * View model with no members of its own; it only passes DayViewType.LAST_DAY to the BaseViewModel
 * constructor.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.DayViewType;

public final class MethodOfPaymentsViewModel extends BaseViewModel {

    public MethodOfPaymentsViewModel() {
        super(DayViewType.LAST_DAY);
    }
}
