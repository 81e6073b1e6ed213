/*
 * Sets a CsiManager's timing fields directly and advances the Robolectric main looper to see when
 * the callback given to setCallback runs. It should run after the base time, at once when that
 * time is zero, and not at all after the callback is cleared. fired counts the runs.
 */
package com.welvivio.yasnomobile.managers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.features.FeatureToggles;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The survey prompt's timing: when the CSI callback fires, and that a paused screen stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CsiManagerTest {

    private final AtomicInteger fired = new AtomicInteger();

    /**
     * Writes baseTime and deadline straight into the manager, so the tests need no loaded
     * parameters.
     */
    private CsiManager managerWithLoadedParams(long baseTime) {
        CsiManager manager = new CsiManager(new FeatureToggles(), null, null);
        manager.baseTime = baseTime;
        // A deadline already passed adds nothing to the base time.
        manager.deadline = 0L;
        return manager;
    }

    @Test
    public void firesOnceTheSessionTimeHasRunOut() {
        CsiManager manager = managerWithLoadedParams(5000L);
        // The callback returns Unit.INSTANCE because it is a Kotlin function type seen from Java.
        manager.setCallback(() -> { fired.incrementAndGet(); return Unit.INSTANCE; });

        // 4000 ms of looper time is still below the 5000 ms base time, so nothing fires; 2000 ms
        // more passes it, and the callback runs once.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertEquals(0, fired.get());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(1, fired.get());
    }

    @Test
    public void firesAtOnceWithoutSessionTime() {
        CsiManager manager = managerWithLoadedParams(0L);
        manager.setCallback(() -> { fired.incrementAndGet(); return Unit.INSTANCE; });

        // No looper time passes here, so with a zero base time setCallback must run the callback
        // right away.
        assertEquals(1, fired.get());
    }

    @Test
    public void aPausedScreenClearingTheCallbackStopsThePrompt() {
        CsiManager manager = managerWithLoadedParams(5000L);
        manager.setCallback(() -> { fired.incrementAndGet(); return Unit.INSTANCE; });
        // BaseFragment.onPause
        manager.setCallback(null);

        // Even 10000 ms, twice the base time, does not run the cleared callback.
        ShadowLooper.idleMainLooper(10000, TimeUnit.MILLISECONDS);
        assertEquals(0, fired.get());
    }
}
