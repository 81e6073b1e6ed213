package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.AppHost;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J7: the readings entered for an account, newest first, in its readings history. */
@RunWith(AppHost.class)
public class MeterReadingsJobTest {
    @Test
    public void readingsHistoryListsTheEnteredReadingsNewestFirst() throws Exception {
        int id = AccountJobs.connectWithReadings("0700000001", 2000, 2150);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        assertTrue(AccountJobs.texts(screen, "textViewReadingsVal").contains("2150"));

        AccountJobs.tap(screen, screen.getString(R.string.item_energy_personal_account_option_readings));

        assertEquals(List.of("2150", "2000"), AccountJobs.texts(screen, "text_input_val"));
    }
}
