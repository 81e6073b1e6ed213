/*
 * View model for the unknown-error dialog; it passes the shared UnknownErrorDialogNone instance to
 * BaseViewModel's constructor.
 */
package com.welvivio.yasnomobile.ui.error_screens.dialog;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class UnknownErrorDialogViewModel extends BaseViewModel {
    public UnknownErrorDialogViewModel() {
        super(UnknownErrorDialogNone.instance);
    }
}
