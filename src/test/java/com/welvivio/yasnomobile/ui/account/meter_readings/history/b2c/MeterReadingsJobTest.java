package com.welvivio.yasnomobile.ui.account.meter_readings.history.b2c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import backend.AppHost;
import backend.Seed;
import com.google.android.material.textfield.TextInputLayout;
import com.welvivio.domain.models.energy_common.TariffZoneType;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterConsumption;
import com.welvivio.domain.models.energy_meter_reading.EnergyMeterReadingsOwner;
import com.welvivio.domain.models.energy_meter_reading.MeterReadings;
import com.welvivio.domain.models.energy_personal_account.AccountRegion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import com.welvivio.yasnomobile.ui.account.meter_readings.EnergyMeterReadingsArguments;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J7: a reading submitted on the input screen shows in the account's readings history, newest first. */
@RunWith(AppHost.class)
public class MeterReadingsJobTest {
    @Test
    public void submittedReadingShowsInTheHistoryNewestFirst() throws Exception {
        int id = Seed.account("0700000001", 2000);
        AppHost.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the intent the home screen starts for "send readings", with the last reading it loaded
        MeterReadings last = new MeterReadings(EnergyMeterReadingsOwner.Client, List.of(),
                List.of(new EnergyMeterConsumption(TariffZoneType.AllTime, 2000)), "Mobile", null);
        Activity input = AppHost.launch(new Intent(app, AccountActivity.class)
                .putExtra("energy_meter_readings_arguments", new EnergyMeterReadingsArguments(id, AccountRegion.Kyiv, last)));

        ((TextInputLayout) input.findViewById(R.id.textInputAllTimeConsumption)).getEditText().setText("2150");
        input.findViewById(R.id.buttonSaveMeterReading).performClick();
        AppHost.idle();

        Activity account = AppHost.launch(AccountActivity.Companion.createIntent(app, id));
        AccountJobs.tap(account, account.getString(R.string.item_energy_personal_account_option_readings));
        assertEquals(List.of("2150", "2000"), AccountJobs.texts(account, "text_input_val"));
    }
}
