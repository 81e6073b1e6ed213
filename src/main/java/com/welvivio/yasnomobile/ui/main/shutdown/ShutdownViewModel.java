/*
 * View model whose state is a MenuActionState, starting at Default, adding nothing to
 * BaseViewModel.
 */
package com.welvivio.yasnomobile.ui.main.shutdown;

import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionState;
import com.welvivio.yasnomobile.ui.base.BaseViewModel;

public final class ShutdownViewModel extends BaseViewModel<MenuActionState, Object> {

    public ShutdownViewModel() {
        super(MenuActionState.Default);
    }
}
