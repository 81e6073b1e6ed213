package com.welvivio.yasnomobile.ui.main.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.Seed;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import com.welvivio.yasnomobile.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** An account's statistics show the last month's consumption the backend computed from two meter readings, under that month. */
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
        // the figures are read off the main thread, slowly on a loaded machine
        for (int i = 0; i < 5 && ((TextView) lastMonth.findViewById(R.id.text_value_data)).getText().length() == 0; i++) {
            Thread.sleep(500);
            AppHost.idle();
        }
        assertEquals("50", ((TextView) lastMonth.findViewById(R.id.text_value_data)).getText().toString());
        assertEquals(main.getString(R.string.all_electricity_units_of_measurement),
                ((TextView) lastMonth.findViewById(R.id.text_dimension_data)).getText().toString());
        // the month is the backend's month (its first day at midnight UTC), on a phone set to Kyiv
        Date noon = Date.from(LocalDate.now(ZoneOffset.UTC).atTime(12, 0).toInstant(ZoneOffset.UTC));
        assertEquals(main.getString(R.string.statistic_view_last_month_title, new SimpleDateFormat("LLLL", DateUtilsKt.uaFormatSymbols).format(noon)),
                ((TextView) main.findViewById(R.id.textLastMonthStatisticTitle)).getText().toString());
    }

    /** Of two private accounts, the footer's account list picks the second, and the card shows its figures. */
    @Test
    public void choosingTheSecondAccountShowsItsStatistics() throws Exception {
        int first = Seed.account("1234500021", 100, 180);   // 80 kWh
        Seed.account("1234500022", 200, 233);               // 33 kWh
        AppHost.signIn();
        Activity main = AppHost.launch(MainActivity.Companion.getIntentStatistic(RuntimeEnvironment.getApplication(), first, CustomerType.Consumer));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.idle();
        // the footer opens the list once the accounts have come; a tap that opened no list (nothing, or
        // another dialog such as the loading one) is made again after 1 s
        Dialog list = null;
        for (int i = 0; i < 5 && (list == null || list.findViewById(R.id.recycler_items) == null); i++) {
            if (i > 0) {
                Thread.sleep(500);   // the accounts are read off the main thread, slowly on a loaded machine
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            }
            main.findViewById(R.id.layoutFooter).performClick();
            AppHost.idle();
            list = ShadowDialog.getLatestDialog();
        }
        ArrayList<View> rows = new ArrayList<>();
        list.findViewById(R.id.recycler_items).findViewsWithText(rows, "1234500022", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        list.findViewById(R.id.button_show).performClick();
        AppHost.idle();

        assertEquals("33", ((TextView) main.findViewById(R.id.b2cStatisticPrevious).findViewById(R.id.text_value_data)).getText().toString());
        assertEquals("Kyiv, account 1234500022", ((TextView) main.findViewById(R.id.labelFooterEnd)).getText().toString());
    }

    /** Opened from the main screen's statistics tab, the footer names the first account whose figures the card shows. */
    @Test
    public void openingTheTabNamesTheFirstAccount() throws Exception {
        Seed.account("1234500021", 100, 180);   // 80 kWh
        Seed.account("1234500022", 200, 233);   // 33 kWh
        Activity main = AppHost.launch(AppHost.signIn());
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.statisticFragment);
        AppHost.idle();

        assertEquals("80", ((TextView) main.findViewById(R.id.b2cStatisticPrevious).findViewById(R.id.text_value_data)).getText().toString());
        assertEquals("Kyiv, account 1234500021", ((TextView) main.findViewById(R.id.labelFooterEnd)).getText().toString());
    }

    /** In the period dialog, a period chip restyles the month cells for the period it picks. */
    @Test
    public void aPeriodChipRestylesTheMonthCells() throws Exception {
        Seed.account("1234500024", 100, 140);
        ArrayList<String> months = new ArrayList<>();   // the last twelve months have figures
        for (int i = 12; i >= 1; i--) months.add(DateUtilsKt.startOfNextMonth().minusMonths(i).toOffsetDateTime().toString());
        Runnable restore = AppHost.backend().answerFirst("GET", "account-service", "statistics/period-dates", call -> months);
        Dialog dialog;
        try {
            Activity main = AppHost.launch(AppHost.signIn());
            ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.statisticFragment);
            AppHost.idle();
            main.findViewById(R.id.cardPeriod).performClick();
            AppHost.idle();
            dialog = ShadowDialog.getLatestDialog();
        } finally {
            restore.run();   // the backend is shared by the tests that follow
        }
        ((ViewGroup) dialog.findViewById(R.id.chips_layout)).getChildAt(1).performClick();   // 12 months (6 is chosen)
        AppHost.idle();

        RecyclerView cells = dialog.findViewById(R.id.recycler_items);
        assertTrue(cells.getChildCount() > 0);
        for (int i = 0; i < cells.getChildCount(); i++) {
            RecyclerView.ViewHolder cell = cells.getChildViewHolder(cells.getChildAt(i));
            assertEquals(cells.getAdapter().getItemViewType(cell.getBindingAdapterPosition()), cell.getItemViewType());
        }
    }
}
