/*
 * Checks with Robolectric that the full-screen progress dialog, which appears only after a wait,
 * does not linger. A first screen shows it, lets it appear and is destroyed with it still up. A
 * second screen then shows and at once dismisses it, and afterwards no dialog fragment may be
 * found on that screen. Both screens are plain fragment activities built by start, and runMain
 * lets real time pass while draining the main looper so delayed work gets its chance to run.
 */
package com.welvivio.yasnomobile.ui.base.progress_dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.welvivio.yasnomobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullScreenProgressDialogTest {

    /** A progress dialog that closed with its screen leaves no dialog over a later screen whose load ends at once. */
    @Test
    public void aLoadThatEndsBeforeTheDelayShowsNoDialogAfterAScreenClosedWithItsDialog() throws Exception {
        ActivityController<FragmentActivity> first = start();
        FullScreenProgressDialog.show(first.get());
        runMain(700);   // past the 400 ms wait
        assertNotNull(first.get().getSupportFragmentManager().findFragmentByTag("FullScreenProgressDialog"));
        first.pause().stop().destroy();   // the screen closes with its dialog up
        // The looper keeps running after destruction, so any work left from the first dialog runs
        // before the second screen starts.
        runMain(1000);

        ActivityController<FragmentActivity> second = start();
        FullScreenProgressDialog.show(second.get());
        FullScreenProgressDialog.dismiss(second.get());
        // 1500 ms is well past the 400 ms wait, so a show still pending from either screen would
        // have added the fragment by the time of the check.
        runMain(1500);
        assertNull(second.get().getSupportFragmentManager().findFragmentByTag("FullScreenProgressDialog"));
    }

    private static ActivityController<FragmentActivity> start() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, because setup runs the create steps and inflates the
        // views under that theme.
        controller.get().setTheme(R.style.Theme_Yasno);
        return controller.setup();
    }

    /**
     * Polls for the given span of real time: every 50 ms it runs what the main looper has queued,
     * so runMain(700) gives about fourteen rounds.
     */
    private static void runMain(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
