package com.welvivio.yasnomobile.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import backend.AppHost;
import backend.Seed;
import com.welvivio.domain.manager.GlobalLoadingUserDataManager;
import com.welvivio.yasnomobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J4: a connected account's page, the statistics and the list of the user's contracts it leads to. */
@RunWith(AppHost.class)
public class AccountJobTest {
    @Test
    public void accountPageShowsTheLastReadingAndTheContractsListShowsTheAccount() throws Exception {
        int id = Seed.account("0400000001", 4000, 4100);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        assertTrue(AccountJobs.texts(screen, "textViewReadingsVal").contains("4100"));
        assertTrue(AccountJobs.texts(screen, "address_text").contains("Kyiv, account 0400000001"));

        // the page's statistics card opens the statistics of this account
        AccountJobs.tapView(screen, "includeStatisticsSkeleton");
        assertEquals(id, AppHost.nextStarted().getIntExtra("KEY_ACCOUNT_ID", -1));

        AccountJobs.tapNavigation(screen, "materialToolbar");

        assertTrue(AccountJobs.texts(screen, "textViewSubtitle").contains("Kyiv, account 0400000001"));
    }

    @Test
    public void payButtonOfAnAccountWithoutDebtOpensTheTopUp() throws Exception {
        int id = Seed.account("0400000002", 4000);
        AppHost.signIn();
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));

        AccountJobs.tapView(screen, "buttonPayBill");
        assertTrue(AccountJobs.texts(screen, "textViewTitle").contains(screen.getString(R.string.fragment_topup_title)));
        // the top-up's back arrow returns to the account page
        AccountJobs.tapNavigation(screen, "toolbar");
        assertEquals(1, AccountJobs.texts(screen, "buttonPayBill").size());
    }

    @Test
    public void statisticsCardShowsOnceTheBackgroundSyncEnds() throws Exception {
        int id = Seed.account("0400000002", 4000, 4100);
        AppHost.backend().bookedLastMonth(id);
        Seed.call("POST", "account-service/personal-accounts/" + id + "/meter-readings",
                "{\"meteringReadings\":[{\"zone\":\"AllTime\",\"value\":4200}]}");   // two months of statistics
        Runnable syncEnds = AppHost.backend().syncStatistics(id);
        AppHost.signIn();
        for (int i = 0; i < 40 && GlobalLoadingUserDataManager.INSTANCE.isNotLoaded(id, "isStatisticSynced"); i++) AppHost.idle();   // the app's next poll
        Activity screen = AppHost.launch(AccountActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id));
        assertTrue(AccountJobs.texts(screen, "text_title_statistic").isEmpty());   // still syncing: no card

        syncEnds.run();   // the app polls the sync state every 5 s
        for (int i = 0; i < 40 && AccountJobs.texts(screen, "text_title_statistic").isEmpty(); i++) AppHost.idle();
        assertEquals(1, AccountJobs.texts(screen, "text_title_statistic").size());
    }
}
