/*
 * Turns a view's next global layout pass into the resumption of a suspended coroutine. Once
 * registered on the view's ViewTreeObserver, the first layout callback unregisters the listener
 * and resumes the continuation with Unit.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.Unit;


public final class GlobalLayoutResumer implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public GlobalLayoutResumer(ViewGroup view, kotlinx.coroutines.CancellableContinuation cancellableContinuation) {
        this.view = view;
        this.continuation = cancellableContinuation;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Removing the listener before resuming keeps it one-shot; a later layout pass would
        // otherwise resume the same continuation again, which a CancellableContinuation rejects.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Object constructor_impl = Unit.INSTANCE;
        this.continuation.resumeWith(constructor_impl);
    }
}
