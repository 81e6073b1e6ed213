/*
 * Declares an empty interface with no methods for the unknown-error dialog.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

public interface UnknownErrorDialogCallbacks {
}
