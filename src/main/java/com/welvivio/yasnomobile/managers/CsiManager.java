/*
 * Holds the timing state for a delayed callback: a base time, a deadline, a pending delay and the
 * timer built from them. When baseTime is null, it is loaded through
 * CsiManagerImplKt.launchInitParams. setCallback stores the callback and reschedules.
 * scheduleCallback turns baseTime plus the time left before the deadline into one CallbackTimer,
 * or fires at once when that sum is not positive. cancelTimer may shift baseTime after a passed
 * deadline, then stops and drops the timer and pendingDelay. While baseTime is null, each
 * scheduling or cancel only starts initParams, so no timer runs until a later call.
 */
package com.welvivio.yasnomobile.managers;

import android.os.CountDownTimer;

import app.features.FeatureToggles;

import com.welvivio.data.local.SettingsStorage;

import config.RemoteConfigRepository;

/**
 *  Counts down from the loaded base time and deadline and invokes the callback when done.
 */
public final class CsiManager implements Manager {
    public static CsiManager instance;
    public Long showCsiDelay;
    public Long baseTime;
    public Long pendingDelay;
    public Long deadline;
    public CallbackTimer timer;
    public kotlin.jvm.functions.Function0 callback;
    public final RemoteConfigRepository repository;
    public final SettingsStorage localStore;

    public CsiManager(
        FeatureToggles featuresToggles,
        RemoteConfigRepository repository,
        SettingsStorage localStore
    ) {
        this.repository = repository;
        this.localStore = localStore;
    }

    public final void initParams() {
        // This guard stops further launches once baseTime is set; while it stays null, every call
        // launches again.
        if (baseTime != null) return;
        CsiManagerImplKt.launchInitParams(this);
    }

    public final void setCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
        // The old timer is cancelled but left in the field; scheduleCallback overwrites it only
        // when it actually starts a new one.
        if (timer != null) {
            CountDownTimer running = timer;
            running.cancel();
        }
        this.scheduleCallback();
    }

    public final void setShowCsi() {
        Long it = showCsiDelay;
        if (it != null) {
            final long delay = it;
            CsiManagerImplKt.launchSetShowCsi(this, delay);
        }

    }

    public final void scheduleCallback() {
        // Without baseTime nothing is scheduled here; the callback waits for a later
        // scheduleCallback call.
        if (baseTime == null) {
            initParams();
            return;
        }

        if (deadline != null) {
            long delay = this.deadline;
            long now = System.currentTimeMillis();
            long timeMills = baseTime;

            // Adds the time left before the deadline, clamped at zero. For example, baseTime 5000
            // with the deadline 3000 ms ahead gives an 8000 ms timer; a deadline already passed
            // gives 5000.
            timeMills += delay < now ? 0 : delay - now;

            final kotlin.jvm.functions.Function0 callback = this.callback;
            if (callback == null) return;

            // A total of zero or less, such as baseTime 0 with a passed deadline, runs the
            // callback synchronously instead of starting a timer.
            if (timeMills <= 0L) {
                callback.invoke();
                return;
            }

            timer = new CallbackTimer(timeMills, this);
            timer.start();
        }
    }

    public final void cancelTimer() {
        long now;
        if (baseTime != null) {
            // baseTime is rewritten only when pendingDelay and deadline are also set and the
            // deadline is already in the past; otherwise it keeps its value.
            Long it = pendingDelay;
            if (it != null) {
                long delay = it;
                if (this.deadline != null) {
                long deadline = this.deadline;
                long timeMills = baseTime;
                now = System.currentTimeMillis();
                long leftTime = deadline - now;
                // Shift the base time once the deadline has passed
                if (leftTime < 0L) {
                    baseTime = timeMills + (deadline - delay < 0L ? delay - now : leftTime);
                }
                }
            }

        } else {
            initParams();
        }

        // This runs on both branches, including the initParams one, so the timer is stopped and
        // cleared in every case.
        CountDownTimer timer0 = timer;

        if (timer0 != null)
            timer0.cancel();

        timer = null;
        pendingDelay = null;
    }
}
