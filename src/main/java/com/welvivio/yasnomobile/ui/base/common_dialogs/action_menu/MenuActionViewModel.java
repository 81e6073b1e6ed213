/*
 * View model for the action menu; its state starts as MenuActionState.Default.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class MenuActionViewModel extends BaseViewModel {

    public MenuActionViewModel() {
        super(MenuActionState.Default);
    }
}
