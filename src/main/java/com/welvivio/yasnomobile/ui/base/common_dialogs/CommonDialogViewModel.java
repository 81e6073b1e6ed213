/*
 * View model for the shared dialogs, whose state starts as the shared Dismiss result.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class CommonDialogViewModel extends BaseViewModel {

    public CommonDialogViewModel() {
        super(Dismiss.INSTANCE);
    }
}
