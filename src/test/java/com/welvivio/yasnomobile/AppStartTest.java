package com.welvivio.yasnomobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.AppHost;
import backend.SignInBrowser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The start: launcher, sign-in page, then the main screen once signed in, which sends a
 * user with no contracts yet on to connect one.
 */
@RunWith(AppHost.class)
public class AppStartTest {
    @Test
    public void launcherLeadsToSignInAndSignedInUserToMainScreen() throws Exception {
        Robolectric.buildActivity(AuthActivity.class).setup();
        Intent signInPage = AppHost.awaitStarted("AuthorizationActivity");
        assertTrue(SignInBrowser.signIn(signInPage));
        Activity main = AppHost.launch(AppHost.awaitStarted(MainActivity.class.getName()));
        assertTrue(main instanceof MainActivity);
        AppHost.awaitStarted("ConnectEnergyContractsActivity");
    }

    /** The user switches the bottom tabs and presses Back: home comes back, not the tab before. */
    @Test
    public void backAfterSwitchingTabsLeadsHome() throws Exception {
        MainActivity main = (MainActivity) AppHost.launch(AppHost.signIn());
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavView);
        tabs.setSelectedItemId(R.id.statisticFragment);
        AppHost.idle();
        tabs.setSelectedItemId(R.id.settingsFragment);
        AppHost.idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
    }
}
