package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.BackendStub;
import backend.Seed;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The loyalty page lists each partner once; a partner's row opens its offers (one offer: its
 * details), an offer is bought with bonuses and shows its promo code, then stands under purchased;
 * the settings' account card connects the account to the programme and disconnects it.
 */
@RunWith(AppHost.class)
public class LoyaltyJobTest {
    @Test
    public void opensEachPartnersOffersBuysOneAndFindsItUnderPurchased() throws Exception {
        Seed.account("1234500002", 100);   // a user with a contract goes straight to the main screen
        Intent main = AppHost.signIn();
        AppHost.backend().earnBonuses(200);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main).setup();
        RecyclerView partners = loyaltyPage(home.get()).findViewById(R.id.recyclerViewOffers);
        assertEquals("Energy shop", text(partners.getChildAt(0), R.id.textViewTitle));   // its two offers under one row
        assertEquals("Free coffee", text(partners.getChildAt(1), R.id.textViewTitle));

        Activity coffee = open(partners.getChildAt(1), home);   // one offer: the row opens its details
        assertTrue(text(coffee.getWindow().getDecorView(), R.id.detailsText).contains("Costs 20.0 bonuses"));
        coffee.finish();
        home.resume();
        AppHost.idle();
        Activity shop = open(partners.getChildAt(0), home);
        assertEquals("Energy shop", text(shop.getWindow().getDecorView(), R.id.toolbarTitle));
        RecyclerView offers = shop.findViewById(R.id.recyclerViewPartnerOffers);
        assertEquals(2, offers.getChildCount());
        offers.getChildAt(1).performClick();
        AppHost.idle();
        assertTrue(text(shop.getWindow().getDecorView(), R.id.detailsText).contains("Costs 150.0 bonuses"));
        shop.findViewById(R.id.buttonBuy).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        String shown = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textTitle);
        String code = shown.replaceAll(".*(PROMO-12-\\d+).*", "$1");
        assertTrue(shown, code.startsWith("PROMO-12-"));

        shop.finish();
        home.resume();   // back on the loyalty page, which loads again
        AppHost.idle();
        ((TabLayout) home.get().findViewById(R.id.tabs)).getTabAt(1).select();
        AppHost.idle();
        RecyclerView purchased = home.get().findViewById(R.id.recyclerViewPurchasedOffers);
        assertTrue(purchased.isShown());
        assertEquals(code, text(purchased.getChildAt(0), R.id.textViewCode));
    }

    @Test
    public void accountCardConnectsAndDisconnectsTheAccount() throws Exception {
        Seed.account("1234500002", 100);
        Activity home = AppHost.launch(AppHost.signIn());
        loyaltyPage(home).findViewById(R.id.setupLoyaltyImageView).performClick();
        Intent settings = AppHost.awaitStarted("LoyaltySettingsActivity");
        Activity screen = AppHost.launch(settings);
        String connected = home.getString(R.string.fragment_loyalty_settings_item_other_subtitle);

        card(screen).findViewById(R.id.switchYasnolov).performClick();
        AppHost.idle();
        assertEquals(connected, text(card(screen), R.id.textInfoAccount));
        Activity again = AppHost.launch(settings);   // opened again: the backend holds it connected
        assertEquals(connected, text(card(again), R.id.textInfoAccount));

        card(again).findViewById(R.id.switchYasnolov).performClick();   // disconnecting asks first
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();
        assertEquals(home.getString(R.string.fragment_loyalty_settings_item_disconnect_without_subtitle),
                text(card(again), R.id.textInfoAccount));
    }

    /** The settings say so when their accounts fail to load. */
    @Test
    public void accountsThatFailToLoadAreReported() throws Exception {
        Seed.account("1234500002", 100);
        Activity home = AppHost.launch(AppHost.signIn());
        loyaltyPage(home).findViewById(R.id.setupLoyaltyImageView).performClick();
        Intent settings = AppHost.awaitStarted("LoyaltySettingsActivity");
        Runnable restore = AppHost.backend().answerFirst("GET", "loyalty-service", "loyalty-programs/accounts",
                call -> new BackendStub.Reply(503, null));   // the loyalty service is down
        Activity screen;
        try {
            screen = AppHost.launch(settings);
        } finally {
            restore.run();   // the backend is shared by the tests that follow
        }
        assertNotNull(screen.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    /** The loyalty page, through the main screen's bottom navigation, once its partners are laid out. */
    private static Activity loyaltyPage(Activity home) throws InterruptedException {
        AppHost.idle();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.loyaltyFragment);
        AppHost.idle();
        for (int i = 0; i < 20 && ((RecyclerView) home.findViewById(R.id.recyclerViewOffers)).getChildCount() == 0; i++) AppHost.idle();
        return home;
    }

    /** Taps a row of the loyalty page and opens the screen it starts, the page pausing meanwhile. */
    private static Activity open(View row, ActivityController<MainActivity> home) throws Exception {
        row.performClick();
        Intent started = AppHost.awaitStarted(OfferDetailsActivity.class.getName());
        home.pause();
        return AppHost.launch(started);
    }

    private static View card(Activity settings) {
        return ((RecyclerView) settings.findViewById(R.id.recyclerAccounts)).getChildAt(0);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
