/*
 * Empty abstract base for unknown-error dialog states, such as UnknownErrorDialogNone.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

public abstract class UnknownErrorDialogState {
}
