/*
 * Exposes a shared, fieldless ErrorScreenDefault instance typed as an ErrorScreenState.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public final class ErrorScreenDefault extends ErrorScreenState {
    public static final ErrorScreenDefault instance = new ErrorScreenDefault();
}
