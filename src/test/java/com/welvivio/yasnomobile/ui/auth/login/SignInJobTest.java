/*
 * Checks that a refused supported-versions request makes the auth activity land on the
 * wrong-country screen rather than on sign-in. A stub answers that GET with status 403 and an HTML
 * page. The activity is then created and the host idled, and the test checks the navigation
 * destination, the fragment shown and its title. The runnable returned when the stub is registered
 * runs in a finally block, so the override is undone even when an assertion fails.
 */
package com.welvivio.yasnomobile.ui.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import backend.AppHost;
import backend.BackendStub;

import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.auth.AuthActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Where the backend's firewall turns the device's region away, the app shows the wrong-country screen. */
@RunWith(AppHost.class)
public class SignInJobTest {
    @Test
    public void blockedRegionGetsTheWrongCountryScreenInsteadOfSignIn() throws Exception {
        // An HTML body sent with status 403, not a normal service reply, is what the app is
        // expected to read as a regional block.
        byte[] blockPage = "<html><body>Request unsuccessful. Incapsula incident ID: 42-17</body></html>".getBytes(StandardCharsets.UTF_8);
        Runnable undo = AppHost.backend().answerFirst("GET", "user-service", "public/supported-versions",
                call -> new BackendStub.Reply(403, null, blockPage, "text/html"));
        try {
            // setup drives the activity through create, start and resume, so any request made at
            // start-up is sent from here.
            AuthActivity screen = Robolectric.buildActivity(AuthActivity.class).setup().get();
            AppHost.idle();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
            // The screen is checked both as the navigation destination id and as the fragment
            // actually shown, so a destination without its fragment still fails.
            assertEquals(R.id.wrongCountriesFragment, host.getNavController().getCurrentDestination().getId());
            assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof WrongCountriesFragment);
            assertTrue(screen.findViewById(R.id.textViewTitle).isShown());   // the screen says why, it is not blank
            Intent next = AppHost.nextStarted();   // no sign-in page is opened
            // Passes when nothing was started or when the started intent names no component.
            assertNull(next == null ? null : next.getComponent());
        } finally {
            undo.run();
        }
    }
}
