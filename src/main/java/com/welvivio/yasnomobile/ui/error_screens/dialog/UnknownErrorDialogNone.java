/*
 * Shared, fieldless UnknownErrorDialogState passed to UnknownErrorDialogViewModel's base
 * constructor.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

public final class UnknownErrorDialogNone extends UnknownErrorDialogState {
    public static final UnknownErrorDialogNone instance = new UnknownErrorDialogNone();
}
