/*
 * Fills a month statistic row with the consumed or paid amount, its unit, and the percent change
 * from the previous month with an arrow, a colour and the previous month's name. The abstract
 * getters supply the views and initViews sets them up. bindMonth writes into those views. The Hilt
 * component manager is created on first use and then reused.
 */
package app.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.TypeStatisticView;
import com.welvivio.yasnomobile.utils.Utils;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.ZonedDateTime;

import kotlin.NoWhenBranchMatchedException;

import common.ServiceTypeMapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class MonthStatisticView extends ConstraintLayout implements GeneratedComponentManager {
    /**
     * Stays null until the first call to generatedComponent.
     */
    public ViewComponentManager componentHolder;

    public MonthStatisticView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // initViews runs before any subclass field initializers or constructor body, so it cannot
        // rely on state that the subclass sets there.
        initViews();
    }

    @Override
    public final Object generatedComponent() {
        // Created lazily on first access
        if (componentHolder == null) {
            componentHolder = new ViewComponentManager(this, false);
        }
        return componentHolder.generatedComponent();
    }

    public abstract ImageView getIconImageView();

    public abstract ImageView getImagePercentArrow();

    public abstract TextView getTextDimensionData();

    public abstract TextView getTextMonthStat();

    public abstract TextView getTextPercentVal();

    public abstract TextView getTextValueData();

    public abstract void initViews();

    /**
     * Only this getter's result is null-checked. bindMonth calls the other getters and uses their
     * results directly.
     */
    public final void setImage(int resId) {
        ImageView iconImageView = getIconImageView();
        if (iconImageView != null) {
            iconImageView.setImageResource(resId);
        }
    }

    /**
     * statisticMonth is not null-checked, so passing null fails at the first getter call.
     */
    public final void bindMonth(StatisticMonth statisticMonth, ServiceType serviceType, TypeStatisticView typeStatisticView) {
        Intrinsics.checkNotNullParameter(serviceType, "applicationType");
        Intrinsics.checkNotNullParameter(typeStatisticView, "typeView");
        getTextValueData().setText(Utils.formatWithPattern("#,###", Double.valueOf(typeStatisticView == TypeStatisticView.Consumed ? statisticMonth.getSumConsumedAmount() : statisticMonth.getSumPaidAmount())));
        // The currency symbol is the default for the paid view. The consumed view replaces it with
        // a unit chosen by service type.
        int unitRes = R.string.all_uah_symbol;
        if (typeStatisticView == TypeStatisticView.Consumed) {
            switch (serviceType) {
                case Electricity:
                case Unknown:
                    unitRes = R.string.all_electricity_units_of_measurement;
                    break;
                case Gas:
                    unitRes = R.string.all_gas_units_of_measurement;
                    break;
                // Any ServiceType constant not listed above throws here, so a new constant needs
                // its own case.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        getTextDimensionData().setText(getContext().getString(unitRes));
        Double percentFromPreviousConsumed = typeStatisticView == TypeStatisticView.Consumed ? statisticMonth.getPercentFromPreviousConsumed() : statisticMonth.getPercentFromPreviousPaid();
        // A missing percentage counts as 0, which hides the change indicators.
        double percent = percentFromPreviousConsumed != null ? percentFromPreviousConsumed.doubleValue() : 0.0d;
        // Percent change is shown only for a non-zero value and a change above 0.1
        boolean showPercent = Math.abs(percent) > 0.1d && !Intrinsics.areEqual(getTextValueData().getText(), "0");
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps the row's layout space
        // while hiding the views.
        getImagePercentArrow().setVisibility(showPercent ? 0 : 4);
        getTextPercentVal().setVisibility(showPercent ? 0 : 4);
        getTextMonthStat().setVisibility(showPercent ? 0 : 4);
        if (showPercent) {
            Double previousPercent = typeStatisticView == TypeStatisticView.Consumed ? statisticMonth.getPercentFromPreviousConsumed() : statisticMonth.getPercentFromPreviousPaid();
            // A positive change selects the red up arrow and error colour. Any other value selects
            // the green down arrow and success colour.
            boolean isIncrease = (previousPercent != null ? previousPercent.doubleValue() : 0.0d) > 0.0d;
            int arrowRes = isIncrease ? R.drawable.vector_arrow_up_red : R.drawable.vector_arrow_down_green;
            int colorRes = isIncrease ? R.color.error_500 : R.color.success_500;
            getImagePercentArrow().setImageResource(arrowRes);
            getTextPercentVal().setTextColor(getContext().getColor(colorRes));
            Double percentFromPreviousConsumed2 = typeStatisticView == TypeStatisticView.Consumed ? statisticMonth.getPercentFromPreviousConsumed() : statisticMonth.getPercentFromPreviousPaid();
            double absPercent = Math.abs(percentFromPreviousConsumed2 != null ? percentFromPreviousConsumed2.doubleValue() : 0.0d);
            // Values above 1 go through ServiceTypeMapper.round. Values between 0.1 and 1 are
            // shown as they are.
            double shownPercent = absPercent > 1.0d ? ServiceTypeMapper.round(absPercent) : absPercent;
            // Only the absolute value is shown, so the direction of the change comes from the
            // arrow and the colour alone.
            getTextPercentVal().setText(Utils.formatThousands(Double.valueOf(shownPercent)).concat("%"));
            TextView textMonthStat = getTextMonthStat();
            Context context = getContext();
            Object[] formatArgs = new Object[1];
            ZonedDateTime previousDate = statisticMonth.getPreviousDate();
            // If there is no previous date, null is passed as the format argument for the month
            // string.
            formatArgs[0] = previousDate != null ? DateUtilsKt.formatDateTime(previousDate, "MMMM", true) : null;
            textMonthStat.setText(context.getString(R.string.statistic_view_month, formatArgs));
        }
    }
}
