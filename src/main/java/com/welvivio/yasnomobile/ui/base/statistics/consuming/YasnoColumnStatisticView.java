/*
 * Compound view that shows one month as a stacked column with a short month label under it. It
 * inflates a layout holding a YasnoColumnView and a TextView and keeps them in an ItemIconBinding.
 * On every measure pass it recomputes the height available to the column and calls
 * updateStatistics. That method turns each zone's consumed or paid amount into cumulative pixel
 * heights scaled by maxAmount and passes them to the column's day, half and night setters.
 * statisticMonth, displayType and maxAmount are read each time updateStatistics runs.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.ItemIconBinding;
import injection.StatisticViewInjector;

import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.domain.models.statistics.StatisticZone;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class YasnoColumnStatisticView extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentHolder;

    /**
     * Stays -1 until the first onMeasure, and updateStatistics does nothing while it is -1.
     */
    public int columnMaxHeight;

    public final ItemIconBinding binding;

    public TypeStatisticView displayType;

    public StatisticMonth statisticMonth;

    /**
     * Divisor for every zone height; if it is 0, a positive sum casts to Integer.MAX_VALUE and a
     * zero sum casts to 0.
     */
    public double maxAmount;

    public boolean componentInjected;

    public static final int DEFAULT_OFFSET = 0;

    public YasnoColumnStatisticView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.columnMaxHeight = -1;
        this.displayType = TypeStatisticView.Consumed;
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs the component lookup once, in the constructor; the cast only checks that the view's
        // Hilt component implements StatisticViewInjector.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((StatisticViewInjector) this.generatedComponent()).getClass();
        }

        LayoutInflater.from(context).inflate(R.layout.view_column_statistic, this);
        // missingId tracks which child lookup failed, so the exception names the right resource.
        int missingId = R.id.layer_day;
        YasnoColumnView layerDay = (YasnoColumnView) ViewBindings.findChildViewById(this, R.id.layer_day);
        if (layerDay != null) {
            missingId = R.id.text_current_month;
            TextView textCurrentMonth = (TextView) ViewBindings.findChildViewById(this, R.id.text_current_month);
            if (textCurrentMonth != null) {
                this.binding = new ItemIconBinding(this, layerDay, textCurrentMonth, 5);
                return;
            }
        }

        String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Column height is the measured height of backgroundView minus that of rootView, which
        // updateStatistics treats as the month TextView; e.g. 200 px minus a 40 px label leaves
        // 160 px.
        int maxHeight = this.binding.backgroundView.getMeasuredHeight() - this.binding.rootView.getMeasuredHeight();
        this.columnMaxHeight = maxHeight;
        // Runs on every measure, so data set before a layout pass is drawn at the newly measured
        // scale.
        this.updateStatistics();
    }

    public final void updateStatistics() {
        if (this.statisticMonth != null) {
            StatisticMonth checkedMonth = this.statisticMonth;
            // Needs both data and a measured height; a null month, null stats or a columnMaxHeight
            // of -1 leaves the view as it is.
            if (checkedMonth.getStats() != null && this.columnMaxHeight != -1) {
                String formattedMonth = "";
                StatisticMonth datedMonth = this.statisticMonth;
                if (datedMonth != null) {
                    ZonedDateTime date = datedMonth.getDate();
                    if (date != null) {
                        // The label uses the MMM pattern; a missing date leaves it empty.
                        formattedMonth = DateUtilsKt.formatDateTime(date, "MMM", true);
                    }
                }

                final String monthText = formattedMonth;
                StatisticMonth month = this.statisticMonth;
                ItemIconBinding viewBinding = this.binding;
                if (month != null) {
                    List<StatisticZone> stats = month.getStats();
                    if (stats != null) {
                        double sum = 0.0D;
                        // Zone heights accumulate, walking from the last zone to the first
                        for (int i = CollectionsKt.getLastIndex(stats); -1 < i; i--) {
                            StatisticZone zone = stats.get(i);
                            double amount;
                            if (this.displayType == TypeStatisticView.Consumed) {
                                Double consumedAmount = zone.getConsumedAmount();
                                amount = consumedAmount == null ? 0.0D : consumedAmount;
                            } else {
                                Double paidAmount = zone.getPaidAmount();
                                amount = paidAmount == null ? 0.0D : paidAmount;
                            }

                            // A null amount counts as 0, and each height uses the running total;
                            // e.g. stats [day 30, night 20] with maxAmount 100 and columnMaxHeight
                            // 160 give night 20/100*160 = 32 and then day 50/100*160 = 80.
                            sum += amount;
                            int height = (int) (sum / this.maxAmount * (double) this.columnMaxHeight);
                            TariffZoneType zoneType = zone.getZone();
                            // Night goes to the night layer; Day, Peak and AllTime share the day
                            // layer; any other zone type goes to the half layer. If two zones
                            // share a layer, the one earlier in the list is set last and wins.
                            switch (zoneType) {
                                case Night:
                                    ((YasnoColumnView) viewBinding.iconView).setNight(height);
                                    break;
                                case Day:
                                case Peak:
                                case AllTime:
                                    ((YasnoColumnView) viewBinding.iconView).setDay(height);
                                    break;
                                default:
                                    ((YasnoColumnView) viewBinding.iconView).setHalf(height);
                            }
                        }
                    }

                    ((YasnoColumnView) viewBinding.iconView).setFinalized(month.isFinalized());
                }

                // Posted so that the layout request runs after the current measure pass instead of
                // inside it.
                this.post(this::requestLayout);
                TextView monthView = (TextView) viewBinding.rootView;
                monthView.setText(monthText);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }

        return this.componentHolder.generatedComponent();
    }
}
