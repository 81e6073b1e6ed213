/*
 * Exposes a shared, fieldless ErrorScreenDismissed instance typed as an ErrorScreenBase.
 */
package com.welvivio.yasnomobile.ui.error_screens;

public final class ErrorScreenDismissed extends ErrorScreenBase {
    public static final ErrorScreenDismissed instance = new ErrorScreenDismissed();
}
