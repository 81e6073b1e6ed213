/*
 * View model with no logic of its own; it only starts its BaseViewModel state at
 * MenuActionState.Loading.
 */
package com.welvivio.yasnomobile.ui.base.statistics.select_dialog;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionState;

public final class SelectActionMenuDialog extends BaseViewModel {
    public SelectActionMenuDialog() {
        super(MenuActionState.Loading);
    }
}
