/*
 * BaseViewModel over DateViewType that passes DateViewType.YEAR to its superclass constructor and
 * adds no members.
 */
package com.welvivio.yasnomobile.ui.csi.last;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date.DateViewType;

public final class CsiLastDialogConfig extends BaseViewModel<DateViewType, Object> {
    public CsiLastDialogConfig() {
        super(DateViewType.YEAR);
    }
}
