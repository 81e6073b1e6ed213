/*
 * BaseViewModel over DayViewType that passes DayViewType.WEEKDAY to its superclass constructor and
 * adds no members.
 */
package com.welvivio.yasnomobile.ui.csi.rating;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.day.DayViewType;

public final class CsiRatingDialogConfig extends BaseViewModel<DayViewType, Object> {
    public CsiRatingDialogConfig() {
        super(DayViewType.WEEKDAY);
    }
}
