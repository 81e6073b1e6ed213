/*
 * Passes the MONTH marker from DateViewType to the BaseViewModel constructor and adds nothing
 * else.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog.date;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class MonthDelegate extends BaseViewModel {
    public MonthDelegate() {
        super(DateViewType.MONTH);
    }
}
