package com.welvivio.yasnomobile.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.AppHost;
import backend.Seed;

import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.domain.models.shutdown.ShutdownAddress;
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan;
import com.welvivio.domain.models.shutdown.ShutdownStatus;
import com.welvivio.domain.utils.DateUtilsKt;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountActivity;
import com.welvivio.yasnomobile.ui.account.AccountJobs;
import com.welvivio.yasnomobile.utils.Utils;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * An account connected at the backend, charged for two meter readings, shows its debt on home;
 * the user's two outage addresses show as outage cards.
 */
@RunWith(AppHost.class)
public class HomeJobTest {
    @Test
    public void connectedAccountShowsItsDebtOnHome() throws Exception {
        Seed.account("1234500002", 100, 150);   // 50 kWh at 4.32: 216 owed
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10105}");
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":102,\"houseId\":10207}");

        Activity main = AppHost.launch(AppHost.signIn());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        // The backend holds the account, so the first start goes straight to home (no connect flow).
        AppHost.idle();
        Intent next = AppHost.nextStarted();
        assertTrue(String.valueOf(next), next == null || next.getComponent() == null || !next.getComponent().getClassName().endsWith("ConnectEnergyContractsActivity"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView contracts = main.findViewById(R.id.energyContractsRecyclerView);
        View row = null;
        for (int i = 0; i < contracts.getChildCount(); i++) {
            View child = contracts.getChildAt(i);
            if (((TextView) child.findViewById(R.id.subtitleTextView)).getText().toString().equals("Kyiv, account 1234500002")) row = child;
        }
        assertNotNull(row);
        assertEquals(main.getString(R.string.all_amount_with_uah, Utils.formatThousands(216.0)),
                ((TextView) row.findViewById(R.id.priceOrStatusTextView)).getText().toString());
        assertTrue(main.findViewById(R.id.bottomNavView).isShown());
        // The promotions pager shows the banners the backend's configuration and the account allow.
        ViewPager2 promotions = main.findViewById(R.id.viewPagerPromotions);
        assertTrue(promotions.isShown());
        assertEquals(Arrays.asList(HomePromotion.AutoPaymentSetup.INSTANCE, HomePromotion.SnakeGamePromotion.INSTANCE, HomePromotion.BackupPowerPromotion.INSTANCE, new HomePromotion.MadeInUa(2)),
                ((PromotionsAdapter) promotions.getAdapter()).getCurrentList());
        // The outage pager pages through the two addresses' cards, each with its address and day.
        ViewPager2 outages = main.findViewById(R.id.shutdownSchedulePager);
        assertTrue(outages.isShown());
        assertEquals(2, outages.getAdapter().getItemCount());
        RecyclerView pages = (RecyclerView) outages.getChildAt(0);
        View card = pages.getChildAt(0);
        assertTrue(card.isShown());
        assertEquals("Kyiv, Main street, 5", ((TextView) card.findViewById(R.id.textAddressTitle)).getText().toString());
    }

    /** An address whose schedule applies (the backend's usual status) shows today's outage slots on its home card, not "no outages". */
    @Test
    public void scheduledAddressShowsItsOutageSlotsOnHome() throws Exception {
        Seed.account("1234500002", 100, 150);
        Seed.call("POST", "blackout-service/shutdowns/addresses", "{\"regionId\":1,\"streetId\":101,\"houseId\":10105}");
        Activity main = AppHost.launch(AppHost.signIn());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        AppHost.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View card = ((RecyclerView) ((ViewPager2) main.findViewById(R.id.shutdownSchedulePager)).getChildAt(0)).getChildAt(0);
        assertEquals("", ((TextView) card.findViewById(R.id.textViewStatus)).getText().toString());
        assertEquals(main.getString(R.string.timeslot_subtitle_off), ((TextView) card.findViewById(R.id.timeslot1).findViewById(R.id.textViewTitle)).getText().toString());
    }

    /** A new account, nothing booked yet: home's consumption card names the current month. */
    @Test
    public void newAccountsConsumptionCardNamesTheMonth() throws Exception {
        Seed.account("1234500004");
        Activity main = AppHost.launch(AppHost.signIn());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        AppHost.idle();
        String month = DateUtilsKt.formatDateTime(ZonedDateTime.now(ZoneOffset.UTC).withDayOfMonth(1), "LLLL", true);
        assertEquals(main.getString(R.string.statistic_title_consuming, month), ((TextView) main.findViewById(R.id.text_title_statistic)).getText().toString());
    }

    /** A contract that waits for its connection opens its waiting screen from home. */
    @Test
    public void waitingContractOpensItsWaitingScreen() throws Exception {
        Seed.account("1234500003", 100, 150);
        Seed.call("POST", "account-service/energy-contracts/b2b/connect/personal-data", "{\"accountNumber\":\"0600000002\",\"lastPaid\":100}");
        Activity main = AppHost.launch(AppHost.signIn());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user check's least loading time
        AppHost.idle();
        AccountJobs.tap(main, "0600000002");
        Activity waiting = AppHost.launch(AppHost.awaitStarted(AccountActivity.class.getName()));
        assertTrue(waiting.findViewById(R.id.buttonOpenSentEnergyOrderDetails).isShown());
    }

    /** A compact outage card recycled from an emergency address draws the next, waiting address's status, not the emergency one. */
    @Test
    public void recycledCompactOutageCardDropsTheEarlierStatus() {
        FrameLayout pager = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Yasno));
        DownloadFlowCollector cards = new DownloadFlowCollector(plan -> kotlin.Unit.INSTANCE, false);
        ShutdownCardViewHolder card = (ShutdownCardViewHolder) cards.onCreateViewHolder(pager, 1);
        card.bind(new ShutdownAddressPlan(new ShutdownAddress(1, 1, "Kyiv, Main street, 5", 1, null, ShutdownStatus.EmergencyShutdowns, null), null, null, null));
        // a new card shows a waiting address with no background and no title
        card.bind(new ShutdownAddressPlan(new ShutdownAddress(2, 1, "Kyiv, Main street, 7", 1, null, ShutdownStatus.WaitingForSchedule, null), null, null, null));

        assertEquals("", ((TextView) card.itemView.findViewById(R.id.textDisclaimerShutdown)).getText().toString());
        assertNull(card.itemView.findViewById(R.id.disclaimerShutdown).getBackground());
    }
}
