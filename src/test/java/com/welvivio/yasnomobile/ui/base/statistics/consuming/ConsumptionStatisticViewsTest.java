/*
 * Measures and binds the consumption-statistics views with one fixed month of two zones, checking
 * the figures shown for consumed versus paid amounts. The line view gets the month, is switched
 * between the two types and re-measured at an exact 400 px width, and then its chart widths and
 * labels are read. The card and the month view are bound once per type, and their value and
 * percent texts are read. Totals used below: 300 + 100 = 400 kWh consumed, and 30 + 70 = 100 UAH
 * paid.
 */
package com.welvivio.yasnomobile.ui.base.statistics.consuming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.models.energy_common.ServiceType;
import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.statistics.Statistic;
import com.welvivio.domain.models.statistics.StatisticMonth;
import com.welvivio.domain.models.statistics.StatisticZone;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoB2CLastMonthStatisticView;
import com.welvivio.yasnomobile.ui.base.statistics.consuming.last_month.YasnoLineStatisticView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The month's zone bar and the month card of the consumption statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsumptionStatisticViewsTest {

    // Day 300 kWh / 30 UAH, night 100 kWh / 70 UAH; consumption grew 12.4 %, payments barely moved.
    private static StatisticMonth month() {
        // The two numbers after the zones are the consumption and payment changes in percent. The
        // tests below expect a change as small as -0.05 to be hidden.
        return new StatisticMonth(Arrays.asList(
                new StatisticZone(TariffZoneType.Day, 300.0, 30.0),
                new StatisticZone(TariffZoneType.Night, 100.0, 70.0)),
                12.4, -0.05, null, null, null, true);
    }

    @Test
    public void lineSplitsItsWidthByEachZoneShareOfTheChosenAmount() {
        Application context = RuntimeEnvironment.getApplication();
        YasnoLineStatisticView view = new YasnoLineStatisticView(context, null);
        view.setMonth(month());

        view.setTypeView(TypeStatisticView.Consumed);
        // Widths come from measuring, so each type switch is followed by a fresh measure at 400
        // px, with the height left open.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Consumed shares: 300/400 and 100/400 of 400 px give 300 and 100. With no third zone,
        // halfWidth stays 0.
        assertEquals(300, view.getBinding().lineChart.dayWidth);
        assertEquals(100, view.getBinding().lineChart.nightWidth);
        assertEquals(0, view.getBinding().lineChart.halfWidth);
        assertEquals("300", view.getBinding().labelFirst.getText().toString());
        assertEquals(View.GONE, view.getBinding().labelSecond.getVisibility());

        view.setTypeView(TypeStatisticView.Paid);
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Paid shares: 30/100 and 70/100 of 400 px give 120 and 280.
        assertEquals(120, view.getBinding().lineChart.dayWidth);
        assertEquals(280, view.getBinding().lineChart.nightWidth);
        assertEquals("70", view.getBinding().labelThird.getText().toString());
    }

    @Test
    public void cardShowsTheLatestMonthAndOnlyAChangeAboveOneTenthPercent() {
        Application context = RuntimeEnvironment.getApplication();
        Statistic statistic = new Statistic(CustomerType.Business, ServiceType.Electricity,
                Collections.singletonList(month()), null, null, null, null);
        YasnoConsumingStatisticView view = new YasnoConsumingStatisticView(context, null);
        // The card's texts are read by child position, so this depends on the value being its
        // second child and the percent its third.
        TextView value = (TextView) view.getChildAt(1);
        TextView percent = (TextView) view.getChildAt(2);

        view.bindStatistic(statistic, TypeStatisticView.Consumed);
        assertTrue(value.getText().toString().startsWith("400 "));
        assertEquals(View.VISIBLE, percent.getVisibility());
        // 12.4 is shown rounded to a whole percent with its sign.
        assertEquals("+12%", percent.getText().toString());

        view.bindStatistic(statistic, TypeStatisticView.Paid);
        assertTrue(value.getText().toString().startsWith("100 "));
        // The paid change of -0.05 hides the percent as INVISIBLE, so it keeps its place in the
        // layout, unlike GONE.
        assertEquals(View.INVISIBLE, percent.getVisibility());
    }

    @Test
    public void monthViewShowsTheChangeOnlyAboveOneTenthPercent() {
        Application context = RuntimeEnvironment.getApplication();
        YasnoB2CLastMonthStatisticView view = new YasnoB2CLastMonthStatisticView(context, null);

        view.bindMonth(month(), ServiceType.Electricity, TypeStatisticView.Consumed);
        // The month view shows the bare total, without the trailing text the card adds after a
        // space.
        assertEquals("400", view.getTextValueData().getText().toString());
        assertEquals(View.VISIBLE, view.getTextPercentVal().getVisibility());

        view.bindMonth(month(), ServiceType.Electricity, TypeStatisticView.Paid);
        assertEquals("100", view.getTextValueData().getText().toString());
        assertEquals(View.INVISIBLE, view.getTextPercentVal().getVisibility());
    }
}
