package com.welvivio.yasnomobile.ui.main.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.AppHost;

import com.welvivio.domain.models.energy_common.CustomerType;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import com.welvivio.yasnomobile.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J20: an account's statistics show the last month's consumption the backend computed from two meter readings. */
@RunWith(AppHost.class)
public class StatisticsJobTest {
    @Test
    public void accountStatisticsShowLastMonthConsumption() throws Exception {
        String api = AppHost.backend().baseUrl() + "/api/account-service/";
        String contract = post(api + "energy-contracts/connect/personal-account-number",
                "{\"accountNumber\":\"1234500020\",\"accountHolderLastName3Characters\":\"Shv\",\"regionId\":1}");
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(contract);
        assertTrue(id.find());
        String readings = api + "personal-accounts/" + id.group(1) + "/meter-readings";
        post(readings, "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":100}]}");
        post(readings, "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":150}]}");   // 50 kWh this month

        AppHost.signIn();
        // opened as a consumption notification opens it: the main screen on this account's statistics
        Activity main = AppHost.launch(MainActivity.Companion.getIntentStatistic(RuntimeEnvironment.getApplication(),
                Integer.parseInt(id.group(1)), CustomerType.Consumer));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        // On the first start the app offers the connect flow; the user leaves it done.
        Shadows.shadowOf(main).receiveResult(AppHost.awaitStarted("ConnectEnergyContractsActivity"), Activity.RESULT_OK, null);
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));


        View lastMonth = main.findViewById(R.id.b2cStatisticPrevious);
        assertEquals("50", ((TextView) lastMonth.findViewById(R.id.text_value_data)).getText().toString());
        assertEquals(main.getString(R.string.all_electricity_units_of_measurement),
                ((TextView) lastMonth.findViewById(R.id.text_dimension_data)).getText().toString());
    }

    private static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
