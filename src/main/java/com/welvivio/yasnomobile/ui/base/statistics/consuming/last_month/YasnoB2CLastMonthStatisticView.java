package com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One month of a household account on the statistics screen: the business view's layout and
 * fields; MonthStatisticView.bindMonth fills it.
 */
public final class YasnoB2CLastMonthStatisticView extends YasnoB2BLastMonthStatisticView {

    public YasnoB2CLastMonthStatisticView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
