package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHost;
import backend.Seed;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.welvivio.domain.models.loyalty.LoyaltyOffer;
import com.welvivio.domain.models.loyalty.LoyaltyPartner;
import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J17: with 50 bonuses the user buys a partner's offer (20 bonuses) and is shown its promo code. */
@RunWith(AppHost.class)
public class LoyaltyJobTest {
    @Test
    public void buysAnOfferWithBonusesAndShowsItsCode() throws Exception {
        Seed.account("1234500002", 100);   // a user with a contract goes straight to the main screen
        Intent main = AppHost.signIn();
        AppHost.backend().earnBonuses(50);
        // the loyalty page, through the main screen's bottom navigation, lays out the backend's offers
        Activity home = AppHost.launch(main);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.loyaltyFragment);
        AppHost.idle();
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyclerViewOffers)).getChildCount());
        // the offer as the loyalty page lists it
        LoyaltyOffer offer = new LoyaltyOffer("21", 21, new LoyaltyPartner(2, false, "Coffee partner", "Coffee partner", 1),
                false, "20.0 bonuses", null, "", "", "Free coffee");
        Activity screen = AppHost.launch(OfferDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), offer, 50.0));
        assertTrue(((TextView) screen.findViewById(R.id.detailsText)).getText().toString().contains("Costs 20.0 bonuses"));

        screen.findViewById(R.id.buttonBuy).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.primaryButton).performClick();
        AppHost.idle();

        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textTitle)).getText().toString();
        assertTrue(shown, shown.contains("PROMO-21-"));
    }
}
