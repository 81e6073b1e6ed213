/*
 * Runs a payment result screen end to end through the test host. It seeds an account, signs in,
 * starts a new-card payment to get a bill number, opens the result screen for that bill, taps the
 * failure support button and then the sheet's Viber row. Beforehand the package manager is set to
 * resolve only the store link, and activity checks are turned on. The test then compares the data
 * of the first view intent started with that link.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import backend.AppHost;
import backend.Seed;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_payments.PaymentsActivity;
import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The support sheet of an unfinished payment's result: Viber chosen on a phone without Viber opens its store page. */
@RunWith(AppHost.class)
public class SupportSheetTest {
    @Test
    public void viberMissingOpensItsStorePage() throws Exception {
        int account = Seed.account("1000000078", 100, 150);
        AppHost.signIn();
        String started = Seed.call("POST", "payment-service/payments/new-card",
                "{\"pays\":[{\"accountId\":" + account + ",\"invoiceId\":null,\"amount\":100}]}");
        // The greedy match over the whole body keeps only the billNumber value, quoted or not: a
        // body holding "billNumber":"A7" becomes A7, and "billNumber":512 becomes 512. A body
        // without billNumber does not match and is left whole.
        String bill = started.replaceAll("(?s).*\"billNumber\":\"?(\\w+)\"?.*", "$1");

        // only the store can show a page: the viber: link has no app
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, storeApp);
        // With activity checks on, Robolectric's startActivity throws for an intent that nothing
        // resolves, so a started viber: link fails instead of passing as a launch. The only view
        // intent that can start is the store intent registered above.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Activity screen = AppHost.launch(PaymentsActivity.createResultIntent(RuntimeEnvironment.getApplication(), new EnergyPaymentResultArguments("card", bill, false)));
        screen.findViewById(R.id.buttonFailureSupport).performClick();
        AppHost.idle();
        // The sheet lives in the child fragment manager of the screen's first fragment, under the
        // tag the sheet class exposes as resultKey.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(YasnoSupportBottomSheetDialog.resultKey);
        sheet.getDialog().findViewById(R.id.linearLayoutViber).performClick();
        AppHost.idle();

        Intent next = AppHost.nextStarted();
        while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) next = AppHost.nextStarted();
        assertEquals(store.getData(), next.getData());
    }
}
