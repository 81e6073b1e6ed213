/*
 * Passes the DAY marker from DayViewType to the BaseViewModel constructor and adds nothing else.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class DayDelegate extends BaseViewModel {
    public DayDelegate() {
        super(DayViewType.DAY);
    }
}
