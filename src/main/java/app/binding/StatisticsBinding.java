/*
 * Holds a statistics block: two ResizeLinearLayouts, a plain LinearLayout, a title and two
 * total-statistic views, with the first ResizeLinearLayout reported as root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivio.core_ui.views.ResizeLinearLayout;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.total.YasnoTotalStatisticView;

import androidx.viewbinding.ViewBinding;

public final class StatisticsBinding implements ViewBinding {
    public final LinearLayout middleLayout;
    public final ResizeLinearLayout topLayout;
    public final ResizeLinearLayout bottomLayout;
    public final TextView titleView;
    public final YasnoTotalStatisticView firstStatistic;
    public final YasnoTotalStatisticView secondStatistic;

    /**
     * The int parameter is ignored. topLayout and bottomLayout share a type, so swapping them
     * compiles but changes which one getRoot returns.
     */
    public StatisticsBinding(ResizeLinearLayout topLayout, LinearLayout middleLayout, ResizeLinearLayout bottomLayout, TextView titleView, YasnoTotalStatisticView firstStatistic, YasnoTotalStatisticView secondStatistic, int unused) {
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.firstStatistic = firstStatistic;
        this.secondStatistic = secondStatistic;
    }

    public ResizeLinearLayout getRoot() {
        return topLayout;
    }
}
