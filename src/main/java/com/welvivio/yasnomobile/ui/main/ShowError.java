/*
 * Event carrying a Throwable; equality stays by identity, not by the error.
 */
package com.welvivio.yasnomobile.ui.main;

public final class ShowError extends MainEvent {
    public final Throwable error;

    public ShowError(Throwable th) {
        this.error = th;
    }
}
