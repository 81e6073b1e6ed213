/*
 * Counts down once from a given duration and, when it finishes, invokes whatever callback its
 * CsiManager holds at that moment; ticks are ignored.
 */
package com.welvivio.yasnomobile.managers;

import android.os.CountDownTimer;

/**
 * Timer to countdown and callback
 */
public final class CallbackTimer extends CountDownTimer {
    public final CsiManager owner;

    public CallbackTimer(long millisInFuture, CsiManager owner) {
        super(millisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onTick(long l) {}

    @Override
    public final void onFinish() {
        // The callback is read at finish time, so a callback that was replaced or cleared after
        // start is the one used, or none is called.
        kotlin.jvm.functions.Function0 callback = owner.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
