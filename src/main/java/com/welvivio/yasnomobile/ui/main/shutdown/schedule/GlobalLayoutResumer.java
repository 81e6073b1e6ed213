package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.Unit;

import kotlin.Result;

/**
 * Resumes a suspended coroutine after the next global layout pass of the view.
 */
public final class GlobalLayoutResumer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final kotlinx.coroutines.j_2 continuation;

    public GlobalLayoutResumer(ViewGroup view, kotlinx.coroutines.k_2 cancellableContinuation) {
        this.view = view;
        this.continuation = cancellableContinuation;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removed before resuming, so a later layout pass cannot resume the same continuation
        // twice.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Object constructor_impl = Result.constructor_impl(r.a);
        this.continuation.resumeWith(constructor_impl);
    }
}
