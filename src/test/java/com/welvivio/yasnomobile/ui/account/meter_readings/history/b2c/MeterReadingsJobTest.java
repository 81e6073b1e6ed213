package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import backend.AppHost;
import backend.Seed;
import com.google.android.material.textfield.TextInputLayout;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A reading submitted on the input screen shows in the account's readings history, newest first. */
@RunWith(AppHost.class)
public class MeterReadingsJobTest {
    @Test
    public void submittedReadingShowsInTheHistoryNewestFirst() throws Exception {
        int id = Seed.account("0700000001", 2000);
        AppHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the account page's send-readings button: the meter and the last reading are checked, then the input screen opens
        Activity input = AppHost.launch(AccountActivity.Companion.createIntent(app, id));
        AccountJobs.tapView(input, "buttonSendReadings");
        ((TextInputLayout) input.findViewById(R.id.textInputAllTimeConsumption)).getEditText().setText("2150");
        input.findViewById(R.id.buttonSaveMeterReading).performClick();
        AppHost.idle();

        Activity account = AppHost.launch(AccountActivity.Companion.createIntent(app, id));
        AccountJobs.tap(account, account.getString(R.string.item_energy_personal_account_option_readings));
        assertEquals(List.of("2150", "2000"), AccountJobs.texts(account, "text_input_val"));
    }
}
