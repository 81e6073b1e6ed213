package com.welvivio.yasnomobile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.AppHost;
import backend.SignInBrowser;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;
import com.welvivio.yasnomobile.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The start (issue 8): launcher, sign-in page, then the main screen once signed in, which sends a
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
}
