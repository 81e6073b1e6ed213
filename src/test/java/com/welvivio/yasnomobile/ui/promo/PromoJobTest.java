/*
 * Launches PromoActivity through the app's test host after signing in, passing a HomePromotion as
 * the "promotion" extra. The helper shown finds the page in the container fragment's child manager
 * and checks that it is resumed and visible before returning it. The first test checks which
 * fragment type each promotion gets, and the second acts on the returned page's activity.
 */
package com.welvivio.yasnomobile.ui.promo;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.AppHost;

import com.welvivio.domain.models.home.HomePromotion;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.account.AccountJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The promo screen, opened as the home's promotion banner opens it, shows the promotion's page. */
@RunWith(AppHost.class)
public class PromoJobTest {
    @Test
    public void promoScreenShowsThePromotionsPage() throws Exception {
        AppHost.signIn();
        assertTrue(shown(HomePromotion.NewAppNewPossibilities.INSTANCE) instanceof NewAppPromoFragment);
        assertTrue(shown(HomePromotion.Visa.INSTANCE) instanceof VisaPromoFragment);
    }

    /** The new-app promotion's toolbar arrow closes the screen, its graph's only page. */
    @Test
    public void newAppPromotionsBackArrowClosesTheScreen() throws Exception {
        AppHost.signIn();
        FragmentActivity promo = shown(HomePromotion.NewAppNewPossibilities.INSTANCE).requireActivity();
        AccountJobs.tapNavigation(promo, "toolbar");
        assertTrue(promo.isFinishing());
    }

    private static Fragment shown(HomePromotion promotion) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoActivity.class).putExtra("promotion", promotion);
        FragmentActivity promo = (FragmentActivity) AppHost.launch(intent);
        // The fragment in R.id.container hosts the pages. The page on screen is its child
        // manager's primary navigation fragment.
        Fragment host = promo.getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A page that is not yet resumed, or whose view is hidden, fails here, before the callers'
        // type checks or taps.
        assertTrue(page.isResumed() && page.getView().isShown());
        return page;
    }
}
