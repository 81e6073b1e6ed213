/*
 * Shows one statistic figure: the constructor inflates view_total_statistic into this layout and
 * binds its children, and bindStatistic fills them. bindStatistic picks consumed or paid values by
 * TypeStatisticView and totals or averages by TypePeriodStatisticView. It writes the amount and
 * its units, then styles or hides the change-against-previous-year arrow and percent. When the
 * chosen month has several zones, it passes that month to the embedded line view.
 * generatedComponent lazily supplies the Hilt component, which the constructor fetches before
 * inflating.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming.total;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.DocumentItemBinding;

import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.domain.models.statistics.StatisticZone;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypePeriodStatisticView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView;
import com.welvivio.yasnomobile.utils.Utils;

import java.util.List;

import dagger.hilt.internal.GeneratedComponentManager;

import common.ServiceTypeMapper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class YasnoTotalStatisticView extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentHolder;
    /**
     * Guards the constructor's component lookup so it runs once per instance.
     */
    public boolean injected;
    /**
     * Assigned only on the constructor's success path; its generic field names hold this view's
     * children, e.g. buttonView is the line statistic view and progressView the amount text.
     */
    public final DocumentItemBinding binding;

    public YasnoTotalStatisticView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolve the component once so it is available before the layout is inflated.
        if (!this.injected) {
            this.injected = true;
            ((StatisticViewOwner) generatedComponent()).getClass();
        }
        // The children are attached to this view, so the lookups below search its own subtree.
        LayoutInflater.from(context).inflate(R.layout.view_total_statistic, this);
        // id is updated before each lookup so the exception below names the first child not found.
        int id = R.id.image_percent_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, R.id.image_percent_arrow);
        if (imageView != null) {
            id = R.id.staticView;
            YasnoTotalLineStatisticView yasnoTotalLineStatisticView = (YasnoTotalLineStatisticView) ViewBindings.findChildViewById(this, R.id.staticView);
            if (yasnoTotalLineStatisticView != null) {
                id = R.id.text_dimension_data;
                TextView dimensionText = (TextView) ViewBindings.findChildViewById(this, R.id.text_dimension_data);
                if (dimensionText != null) {
                    id = R.id.text_month_stat;
                    TextView monthStatText = (TextView) ViewBindings.findChildViewById(this, R.id.text_month_stat);
                    if (monthStatText != null) {
                        id = R.id.text_percent_val;
                        TextView percentText = (TextView) ViewBindings.findChildViewById(this, R.id.text_percent_val);
                        if (percentText != null) {
                            id = R.id.text_value_data;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(this, R.id.text_value_data);
                            if (valueText != null) {
                                this.binding = new DocumentItemBinding(this, imageView, yasnoTotalLineStatisticView, dimensionText, monthStatText, percentText, valueText);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. a missing text_percent_val yields its
        // resource name, the earlier views having been found.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * Builds the ViewComponentManager on first call and reuses it; the constructor casts the
     * result to StatisticViewOwner, so the component must implement it.
     */
    @Override // component.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            this.componentHolder = new ViewComponentManager(this, false);
        }
        return this.componentHolder.generatedComponent();
    }

    /**
     * Only typeView is null-checked. typePeriod equal to Total selects the total getters; any
     * other value, null included, selects the averages. The line view is hidden first and shown
     * again only at the end, so a rebind with too few zones leaves it gone.
     */
    public final void bindStatistic(Statistic statistic, TypeStatisticView typeView, TypePeriodStatisticView typePeriod) {
        double value;
        int unitsRes;
        double percentValue;
        Intrinsics.checkNotNullParameter(typeView, "typeView");
        DocumentItemBinding documentItemBinding = this.binding;
        ((YasnoTotalLineStatisticView) documentItemBinding.buttonView).setVisibility(8);
        TextView textView = (TextView) documentItemBinding.progressView;
        TypePeriodStatisticView typePeriodStatisticView = TypePeriodStatisticView.Total;
        if (typeView == TypeStatisticView.Consumed) {
            value = typePeriod == typePeriodStatisticView ? statistic.getTotalConsumedOfPeriod() : statistic.getAverageConsumedOfPeriod();
        } else {
            value = typePeriod == typePeriodStatisticView ? statistic.getTotalPaidOfPeriod() : statistic.getAveragePaidOfPeriod();
        }
        textView.setText(Utils.formatWithPattern("#,###", Double.valueOf(value)));
        Context context = getContext();
        // Consumed amounts take the unit of the application type, with Unknown sharing the
        // electricity one; paid amounts take the all_uah_symbol string.
        if (typeView == TypeStatisticView.Consumed) {
            switch (statistic.getApplicationType()) {
                case Electricity:
                case Unknown:
                    unitsRes = R.string.all_electricity_units_of_measurement;
                    break;
                case Gas:
                    unitsRes = R.string.all_gas_units_of_measurement;
                    break;
                // Any other application type throws, but only for consumed figures; paid figures
                // skip this switch.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            unitsRes = R.string.all_uah_symbol;
        }
        String string2 = context.getString(unitsRes);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ((TextView) documentItemBinding.nameView).setText(string2);
        // A missing percentage counts as 0.0, which the threshold below hides.
        if (typeView == TypeStatisticView.Consumed) {
            Double percentSincePreviousYearConsumed = statistic.getPercentSincePreviousYearConsumed();
            percentValue = percentSincePreviousYearConsumed == null ? 0.0d : percentSincePreviousYearConsumed.doubleValue();
        } else {
            Double percentSincePreviousYearPaid = statistic.getPercentSincePreviousYearPaid();
            percentValue = percentSincePreviousYearPaid == null ? 0.0d : percentSincePreviousYearPaid.doubleValue();
        }
        double abs = Math.abs(percentValue);
        // The change indicator is hidden for a zero value or a negligible change.
        int visibility;
        // The test reads back the formatted amount text, so an amount shown as 0 hides the change
        // whatever the percent. Otherwise abs must exceed 0.1: -0.05 hides, 2.5 shows, and NaN
        // fails the comparison and hides.
        if (Intrinsics.areEqual(((TextView) documentItemBinding.progressView).getText(), "0") || !(abs > 0.1d)) {
            // 4 is View.INVISIBLE, so the hidden views keep their space; 0 is View.VISIBLE.
            visibility = 4;
        } else {
            visibility = 0;
        }
        ((ImageView) documentItemBinding.iconView).setVisibility(visibility);
        ((TextView) documentItemBinding.actionView).setVisibility(visibility);
        ((TextView) documentItemBinding.statusView).setVisibility(visibility);
        // Here the percent's magnitude exceeds 0.1, so it is nonzero and its sign alone picks the
        // style.
        if (visibility == 0) {
            boolean isGrowth;
            if (typeView == TypeStatisticView.Consumed) {
                Double percentSincePreviousYearConsumed2 = statistic.getPercentSincePreviousYearConsumed();
                isGrowth = (percentSincePreviousYearConsumed2 != null ? percentSincePreviousYearConsumed2.doubleValue() : 0.0d) > 0.0d;
            } else {
                Double percentSincePreviousYearPaid2 = statistic.getPercentSincePreviousYearPaid();
                isGrowth = (percentSincePreviousYearPaid2 != null ? percentSincePreviousYearPaid2.doubleValue() : 0.0d) > 0.0d;
            }
            // Growth gets the error color and red up arrow; a drop gets the success color and
            // green down arrow.
            int colorRes = isGrowth ? R.color.error_500 : R.color.success_500;
            ((ImageView) documentItemBinding.iconView).setImageResource(isGrowth ? R.drawable.vector_arrow_up_red : R.drawable.vector_arrow_down_green);
            ((TextView) documentItemBinding.actionView).setTextColor(getContext().getColor(colorRes));
            double shownPercent = 0.0d;
            if (typeView == TypeStatisticView.Consumed) {
                Double percentSincePreviousYearConsumed3 = statistic.getPercentSincePreviousYearConsumed();
                if (percentSincePreviousYearConsumed3 != null) {
                    shownPercent = percentSincePreviousYearConsumed3;
                }
            } else {
                Double percentSincePreviousYearPaid3 = statistic.getPercentSincePreviousYearPaid();
                if (percentSincePreviousYearPaid3 != null) {
                    shownPercent = percentSincePreviousYearPaid3;
                }
            }
            // Only the magnitude is shown since the arrow carries the sign: -3.5 displays from
            // 3.5.
            double absPercent = Math.abs(shownPercent);
            // Values above 1 go through ServiceTypeMapper.round; values up to 1 keep their
            // fraction, so 0.47 goes straight to the #,###.## pattern before the % suffix.
            double rounded = absPercent > 1.0d ? ServiceTypeMapper.round(absPercent) : absPercent;
            ((TextView) documentItemBinding.actionView).setText(Utils.formatWithPattern("#,###.##", Double.valueOf(rounded)).concat("%"));
            ((TextView) documentItemBinding.statusView).setText(getContext().getString(R.string.statistic_view_period));
        }
        // Same total-or-average choice as the amount above.
        StatisticMonth totalMonthStatistic = typePeriod == typePeriodStatisticView ? statistic.getTotalMonthStatistic() : statistic.getAverageMonthStatistic();
        List<StatisticZone> stats = totalMonthStatistic.getStats();
        // A null list or one with 0 or 1 zones leaves the line view gone.
        if (stats != null && stats.size() > 1) {
            YasnoTotalLineStatisticView staticView = (YasnoTotalLineStatisticView) documentItemBinding.buttonView;
            Intrinsics.checkNotNullExpressionValue(staticView, "staticView");
            staticView.setVisibility(0);
            YasnoTotalLineStatisticView yasnoTotalLineStatisticView = (YasnoTotalLineStatisticView) documentItemBinding.buttonView;
            yasnoTotalLineStatisticView.setMonth(totalMonthStatistic);
            yasnoTotalLineStatisticView.setStatisticType(typeView);
            yasnoTotalLineStatisticView.updateLineValues();
        }
    }
}
