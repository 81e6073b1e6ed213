package com.welvivio.yasnomobile.ui.main.loyalty.offer_details;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import backend.AppHost;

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
        AppHost.signIn();
        AppHost.backend().earnBonuses(50);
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
