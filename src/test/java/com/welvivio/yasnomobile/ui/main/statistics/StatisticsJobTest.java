package com.welvivio.yasnomobile.ui.main.statistics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.AppHost;
import backend.Seed;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import com.welvivio.yasnomobile.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J20: an account's statistics show the last month's consumption the backend computed from two meter readings, under that month. */
@RunWith(AppHost.class)
public class StatisticsJobTest {
    @Test
    public void accountStatisticsShowLastMonthConsumption() throws Exception {
        int id = Seed.account("1234500020", 100, 150);   // 50 kWh this month

        AppHost.signIn();
        // opened as a consumption notification opens it: the main screen on this account's statistics
        Activity main = AppHost.launch(MainActivity.Companion.getIntentStatistic(RuntimeEnvironment.getApplication(),
                id, CustomerType.Consumer));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        // The backend holds the account, so the first start offers no connect flow.
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));


        View lastMonth = main.findViewById(R.id.b2cStatisticPrevious);
        assertEquals("50", ((TextView) lastMonth.findViewById(R.id.text_value_data)).getText().toString());
        assertEquals(main.getString(R.string.all_electricity_units_of_measurement),
                ((TextView) lastMonth.findViewById(R.id.text_dimension_data)).getText().toString());
        // the month is the backend's month (its first day at midnight UTC), on a phone set to Kyiv
        Date noon = Date.from(LocalDate.now(ZoneOffset.UTC).atTime(12, 0).toInstant(ZoneOffset.UTC));
        assertEquals(main.getString(R.string.statistic_view_last_month_title, new SimpleDateFormat("LLLL", DateUtilsKt.uaFormatSymbols).format(noon)),
                ((TextView) main.findViewById(R.id.textLastMonthStatisticTitle)).getText().toString());
    }
}
