package com.welvivio.yasnomobile.ui.error_screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.AppHost;
import backend.BackendStub;

import com.welvivio.yasnomobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** A failed start check opens the try-again screen; its button closes it and the app checks again. */
@RunWith(AppHost.class)
public class TryAgainErrorJobTest {
    @Test
    public void failedStartCheckOffersTryAgain() throws Exception {
        Intent mainIntent = AppHost.signIn();
        Runnable restore = AppHost.backend().answerFirst("GET", "account-service", "energy-contracts",
                call -> new BackendStub.Reply(503, null));   // the contracts service is down
        Activity main;
        Intent tryAgain;
        Activity screen;
        try {
            main = AppHost.launch(mainIntent);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tryAgain = AppHost.awaitStarted(TryAgainErrorActivity.class.getName());
            screen = AppHost.launch(tryAgain);
            assertTrue(screen.findViewById(R.id.buttonRetry).isShown());
        } finally {
            restore.run();   // the backend is shared by the tests that follow
        }
        screen.findViewById(R.id.buttonRetry).performClick();
        AppHost.idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // back on the main screen the check runs again and now passes: the main content or the
        // connect flow (for a user without accounts), not the try-again screen
        Shadows.shadowOf(main).receiveResult(tryAgain, Activity.RESULT_OK, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean connectOffered = false;
        // a slow machine may still be reading the backend after one idle()
        for (int i = 0; i < 20 && (i == 0 || !connectOffered && !main.findViewById(R.id.bottomNavView).isShown()); i++) {
            AppHost.idle();
            for (Intent next = AppHost.nextStarted(); next != null; next = AppHost.nextStarted()) {
                String name = String.valueOf(next.getComponent());
                assertFalse(name.contains("TryAgainErrorActivity"));
                connectOffered |= name.contains("ConnectEnergyContractsActivity");
            }
        }
        assertTrue(connectOffered || main.findViewById(R.id.bottomNavView).isShown());
    }
}
