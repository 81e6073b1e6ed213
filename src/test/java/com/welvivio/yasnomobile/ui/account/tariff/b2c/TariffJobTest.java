/*
 * Runs the tariff journey end to end on the app host. It seeds a private account, signs in, opens
 * that account's screen and taps the tariff option by its displayed text. The assertions then read
 * view texts by id name on the tariff screen, covering the current price, the operator's name and
 * its two charges.
 */
package com.welvivio.yasnomobile.ui.account.tariff.b2c;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The tariff of a private account, opened from its option on the account screen. */
@RunWith(AppHost.class)
public class TariffJobTest {
    @Test
    public void privateTariffShowsThePriceAndTheRegionsOperatorCharges() throws Exception {
        int id = Seed.account("0800000001");
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        AccountJobs.tap(screen, screen.getString(R.string.item_energy_personal_account_option_tariff));

        // Comparing whole lists checks the number of matching views and their order as well as
        // their texts.
        assertEquals(List.of("4.32"), AccountJobs.texts(screen, "currentTariffValueText"));
        assertEquals(List.of("Distribution operator of Kyiv"), AccountJobs.texts(screen, "operatorTitle"));
        // Two charges are expected in this order, so a missing, extra or reordered operator row
        // fails here.
        assertEquals(List.of("1.29", "0.53"), AccountJobs.texts(screen, "distTariffValueText"));
    }
}
