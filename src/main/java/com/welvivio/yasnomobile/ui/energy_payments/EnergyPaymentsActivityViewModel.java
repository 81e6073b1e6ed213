/*
 * View model with no state of its own; it passes DayViewType.MONTH_HEADER as the argument
 * BaseViewModel's constructor takes.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.DayViewType;

public final class EnergyPaymentsActivityViewModel extends BaseViewModel {
    public EnergyPaymentsActivityViewModel() {
        super(DayViewType.MONTH_HEADER);
    }
}
