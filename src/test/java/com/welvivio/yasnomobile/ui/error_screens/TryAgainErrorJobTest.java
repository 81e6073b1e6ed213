package com.welvivio.yasnomobile.ui.error_screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.AppHost;

import com.welvivio.yasnomobile.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/** J23: a failed start check opens the try-again screen; its button closes it and the app checks again. */
@RunWith(AppHost.class)
public class TryAgainErrorJobTest {
    @Test
    public void failedStartCheckOffersTryAgain() throws Exception {
        Intent mainIntent = AppHost.signIn();
        Runnable restore = AppHost.backend().unavailable("GET", "account-service", "energy-contracts");
        Activity main = AppHost.launch(mainIntent);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent tryAgain = AppHost.awaitStarted(TryAgainErrorActivity.class.getName());
        Activity screen = AppHost.launch(tryAgain);
        assertTrue(screen.findViewById(R.id.buttonRetry).isShown());
        restore.run();
        screen.findViewById(R.id.buttonRetry).performClick();
        AppHost.idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // back on the main screen the check runs again and, with no account, offers to connect one
        Shadows.shadowOf(main).receiveResult(tryAgain, Activity.RESULT_OK, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.awaitStarted("ConnectEnergyContractsActivity");
    }
}
