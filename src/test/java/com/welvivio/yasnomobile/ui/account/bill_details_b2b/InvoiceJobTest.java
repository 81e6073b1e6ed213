package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J5: the invoice a business account's readings were billed with, opened by its id as the app opens it. */
@RunWith(AppHost.class)
public class InvoiceJobTest {
    @Test
    public void invoiceDetailsShowTheNumberConsumptionTariffSumAndTax() throws Exception {
        // 100 kWh at the business price of 6.1
        int account = Seed.businessAccount("0500000001", 1000, 1100);
        int invoice = Seed.unpaidBill(account);
        AppHost.signIn();

        Activity screen = AppHost.launch(AccountActivity.Companion.startWithScreen(RuntimeEnvironment.getApplication(), invoice));

        assertTrue(AccountJobs.texts(screen, "textViewSubtitle1").get(0).contains("INV-" + invoice));
        List<String> values = AccountJobs.texts(screen, "textViewValue");
        assertTrue(values.toString(), values.containsAll(List.of("100", "6.1", "610", "101.67")));
    }
}
