package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import com.welvivio.yasnomobile.ui.account.account_book.ActionAccountBookToFee;
import com.welvivio.yasnomobile.ui.account.bill_details_b2c.BillDetailsB2CArguments;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The invoice a business account's readings were billed with, opened from the account page's current payments; a private account's fee details. */
@RunWith(AppHost.class)
public class InvoiceJobTest {
    @Test
    public void invoiceDetailsShowTheNumberConsumptionTariffSumAndTax() throws Exception {
        // 100 kWh at the business price of 6.1
        int account = Seed.businessAccount("0500000001", 1000, 1100);
        int invoice = Seed.unpaidBill(account);
        AppHost.signIn();

        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), account));
        // the business page lists the unpaid bill among the current payments; tapping it opens the invoice
        AccountJobs.tap(screen, AccountJobs.texts(screen, "textViewAmountToPay").get(0));

        assertTrue(AccountJobs.texts(screen, "textViewSubtitle1").get(0).contains("INV-" + invoice));
        List<String> values = AccountJobs.texts(screen, "textViewValue");
        assertTrue(values.toString(), values.containsAll(List.of("100", "6.1", "610", "101.67")));

        // the share button downloads the invoice's file and offers it to other apps
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AccountJobs.tapView(screen, "imageViewShare");
        Intent send = AppHost.awaitStarted(Intent.ACTION_SEND);
        assertEquals("InvoiceDetails_" + invoice + ".pdf", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void privateBillDetailsShowTheConsumptionTariffAndSum() throws Exception {
        // 50 kWh at the private price of 4.32
        int account = Seed.account("0500000002", 3000);
        String saved = Seed.call("POST", "account-service/personal-accounts/" + account + "/meter-readings",
                "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":3050}]}");
        String fee = saved.replaceAll("(?s).*\"feeId\":\"([^\"]+)\".*", "$1");
        AppHost.signIn();
        FragmentActivity screen = (FragmentActivity) AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), account));
        // the account book, the balance history and the readings screen open a fee this way
        ((NavHostFragment) screen.getSupportFragmentManager().getFragments().get(0)).getNavController()
                .navigate(new ActionAccountBookToFee(new BillDetailsB2CArguments(account, fee, false)));
        AppHost.idle();

        assertEquals(List.of(screen.getString(com.welvivio.yasnomobile.R.string.fragment_fee_electricity_title)), AccountJobs.texts(screen, "textViewTitle").subList(0, 1));
        List<String> values = AccountJobs.texts(screen, "textViewValue");
        assertTrue(values.toString(), values.containsAll(List.of("50.0", "4.32", "216 \u20b4")));
    }
}
