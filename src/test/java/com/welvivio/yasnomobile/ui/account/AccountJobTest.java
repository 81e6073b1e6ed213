/*
 * Drives the account screens end to end against a seeded backend: each test seeds one or more
 * accounts through Seed, signs in, launches AccountActivity for an account id, and then taps and
 * reads the screen through the AccountJobs helpers. Results are checked on the screen and, where
 * the test changes something, in the backend's own answers. The order is seed, then sign in, then
 * launch, and every test keeps it. The backend outlives a single test, so a test that stubs it
 * puts it back before asserting. tapInDialog clicks inside whichever dialog opened last.
 */
package com.welvivio.yasnomobile.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.common_dialogs.TwoActionsBottomSheetDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import backend.AppHost;
import backend.BackendStub;
import backend.Seed;
import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A connected account's page, the statistics, the fee bill and the list of the user's contracts it leads to. */
@RunWith(AppHost.class)
public class AccountJobTest {
    @Test
    public void accountPageShowsTheLastReadingAndTheContractsListShowsTheAccount() throws Exception {
        // The page is expected to show the last seeded value, 4100, as its reading.
        int id = Seed.account("0400000001", 4000, 4100);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        assertTrue(AccountJobs.texts(screen, "textViewReadingsVal").contains("4100"));
        assertTrue(AccountJobs.texts(screen, "address_text").contains("Kyiv, account 0400000001"));

        // the page's statistics card opens the statistics of this account
        AccountJobs.tapView(screen, "includeStatisticsSkeleton");
        // nextStarted hands back the intent that the tap started; -1 is only the fallback used
        // when the extra is missing.
        assertEquals(id, AppHost.nextStarted().getIntExtra("KEY_ACCOUNT_ID", -1));

        // the account owes 432: its fee-bill button downloads the account's bill file and offers it to share
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the phone's storage, where the file is saved
        AccountJobs.tapView(screen, "linearLayoutViewFeeBill");
        // The share arrives as a chooser whose EXTRA_INTENT wraps the SEND intent that carries the
        // file.
        Intent chooser = AppHost.awaitStarted(Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI's last segment is the bare file name, and it is resolved again below to
        // read the saved file.
        String shared = ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        assertEquals("InvoiceDetails_0400000001.pdf", shared);
        // The first external files directory is the app's primary one, and it is usable only
        // because the storage state was set to mounted above.
        File file = new File(screen.getExternalFilesDirs(null)[0], shared);
        // Only one line of the file is checked, and the whole file is decoded as UTF-8 first.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Account: 0400000001"));

        // tapNavigation clicks every ImageButton in the toolbar; here that is the back arrow,
        // which leads to the contracts list.
        AccountJobs.tapNavigation(screen, "materialToolbar");

        assertTrue(AccountJobs.texts(screen, "textViewSubtitle").contains("Kyiv, account 0400000001"));
    }

    @Test
    public void feeBillOfAnAccountWithoutDebtShowsTheNotInDebtDialog() throws Exception {
        int id = Seed.account("0400000002", 4000, 4100);
        // The same readings left the account in the first test owing 432, so paying 500 from a
        // saved card leaves this one with no debt.
        Seed.call("POST", "payment-service/payments/saved-card",
                "{\"paymentCardId\":" + Seed.savedCard() + ",\"pays\":[{\"accountId\":" + id + ",\"amount\":500}]}");
        AppHost.signIn();
        FragmentActivity screen = (FragmentActivity) AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        AccountJobs.tapView(screen, "linearLayoutViewFeeBill");

        // The first fragment is the navigation host, and its primary navigation fragment is the
        // page currently shown. The dialog is looked up in that page's child manager, not in the
        // activity's.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(TwoActionsBottomSheetDialog.CLASS_NAME);
        assertEquals(screen.getString(R.string.fragment_account_b2c_not_in_debt_dialog_title),
                ((TextView) dialog.requireView().findViewById(R.id.textTitle)).getText().toString());
    }

    @Test
    public void payButtonOfAnAccountWithoutDebtOpensTheTopUp() throws Exception {
        // Only one value is seeded here, unlike the two-value accounts that owe a charge.
        int id = Seed.account("0400000002", 4000);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        AccountJobs.tapView(screen, "buttonPayBill");
        assertTrue(AccountJobs.texts(screen, "textViewTitle").contains(screen.getString(R.string.fragment_topup_title)));
        // the top-up's back arrow returns to the account page
        AccountJobs.tapNavigation(screen, "toolbar");
        // Exactly one shown pay button means the single account's page is back on screen.
        assertEquals(1, AccountJobs.texts(screen, "buttonPayBill").size());
    }

    @Test
    public void statisticsCardShowsOnceTheBackgroundSyncEnds() throws Exception {
        int id = Seed.account("0400000002", 4000, 4100);
        AppHost.backend().bookedLastMonth(id);
        Seed.call("POST", "account-service/personal-accounts/" + id + "/meter-readings",
                "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":4200}]}");   // two months of statistics
        // The returned Runnable ends the statistics sync when run; until then the sync stays
        // unfinished.
        Runnable syncEnds = AppHost.backend().syncStatistics(id);
        AppHost.signIn();
        // Idles at most 40 times, stopping once the manager no longer reports this id's
        // "isStatisticSynced" key as not loaded. The loop asserts nothing itself.
        for (int i = 0; i < 40 && GlobalLoadingUserDataManager.INSTANCE.isNotLoaded(id, "isStatisticSynced"); i++) AppHost.idle();   // the app's next poll
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        assertTrue(AccountJobs.texts(screen, "text_title_statistic").isEmpty());   // still syncing: no card

        syncEnds.run();   // the app polls the sync state every 5 s
        // Each idle lets the app's poll run; the loop ends as soon as the card's title is shown,
        // or after 40 rounds.
        for (int i = 0; i < 40 && AccountJobs.texts(screen, "text_title_statistic").isEmpty(); i++) AppHost.idle();
        assertEquals(1, AccountJobs.texts(screen, "text_title_statistic").size());
    }

    /** The settings page renames the account at the backend; its back arrow returns to the same account's page. */
    @Test
    public void settingsRenameTheAccountAndTheBackArrowReturns() throws Exception {
        int id = Seed.account("0400000005", 4000, 4100);
        // A second account gives the pager two cards, so the check after going back also proves
        // the pager stayed on the right card.
        Seed.account("0400000006", 4000, 4100);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        AccountJobs.tapView(screen, "settingsImageView");
        AccountJobs.tapView(screen, "imageViewEditAccountName");
        // The latest dialog is the rename dialog that the tap above opened.
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.textInput)).setText("Dacha");
        tapInDialog(screen.getString(R.string.all_continue));
        assertFalse(rename.isShowing());

        // The backend's account list is checked as raw JSON text for the new name.
        assertTrue(Seed.call("GET", "account-service/personal-accounts", null).contains("\"accountName\":\"Dacha\""));
        assertEquals(List.of("Dacha"), AccountJobs.texts(screen, "textViewAccountName"));
        AccountJobs.tapNavigation(screen, "toolbar");
        assertEquals(2, AccountJobs.texts(screen, "buttonPayBill").size());   // both accounts' pages
        ViewPager2 cards = screen.findViewById(R.id.vpCards);   // the card in the middle is still the renamed account
        // ViewPager2 keeps its items in an inner RecyclerView, its first child. The holder at the
        // current item is the card in the middle.
        View card = ((RecyclerView) cards.getChildAt(0)).findViewHolderForAdapterPosition(cards.getCurrentItem()).itemView;
        assertEquals("Dacha", ((TextView) card.findViewById(R.id.personalAccountOwnerNameTextView)).getText().toString());
    }

    /** Settings that fail to load show no made-up account on the settings page. */
    @Test
    public void settingsThatFailToLoadShowNoMadeUpAccount() throws Exception {
        int id = Seed.account("0400000007", 4000, 4100);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        // The stub answers this settings GET with 503 and returns a Runnable that removes the stub
        // again.
        Runnable restore = AppHost.backend().answerFirst("GET", "loyalty-service", "loyalty-programs/accounts/{id}/settings",
                call -> new BackendStub.Reply(503, null));   // the loyalty service is down
        try {
            AccountJobs.tapView(screen, "settingsImageView");
        } finally {
            restore.run();   // the backend is shared by the tests that follow
        }
        // A single empty string means the name view is shown but left blank, rather than filled
        // with some other account's name.
        assertEquals(List.of(""), AccountJobs.texts(screen, "textViewAccountName"));
    }

    /** A business account's metering points; the contracts list disconnects an account at the backend. */
    @Test
    public void meteringPointsShowAndContractsManagementDisconnects() throws Exception {
        int id = Seed.businessAccount("0500000003", 1000, 1100);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        AccountJobs.tap(screen, screen.getString(R.string.item_energy_personal_account_option_metering_points));
        // The meter's name is expected wrapped by the quotation-marks format string.
        assertEquals(List.of(screen.getString(R.string.all_wrap_with_quotation_marks, "Meter 0500000003")), AccountJobs.texts(screen, "nameTextView"));

        // The showManagement extra relaunches the activity straight onto the contracts management
        // list.
        screen = AppHost.launch(new Intent(screen, AccountActivity.class).putExtra("showManagement", true));
        AccountJobs.tapView(screen, "imageViewEditAccountName");
        tapInDialog(screen.getString(R.string.dialog_action_delete_title));
        // The delete action opens a confirmation, and its secondary button is what confirms here.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryButton).performClick();
        AppHost.idle();
        // The account number no longer appears anywhere in the backend's account list.
        assertFalse(Seed.call("GET", "account-service/personal-accounts", null).contains("0500000003"));
        assertTrue(AccountJobs.texts(screen, "textViewSubtitle").isEmpty());
    }

    /**
     * Finds views in the latest dialog's window whose text matches, and takes the first. It then
     * climbs parents until one has a click listener, because the text view itself may not be the
     * clickable row. With no match, get(0) throws.
     */
    private static void tapInDialog(String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppHost.idle();
    }
}
