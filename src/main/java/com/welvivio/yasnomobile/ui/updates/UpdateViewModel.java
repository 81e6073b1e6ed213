package com.welvivio.yasnomobile.ui.updates;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionState;

/**
 * The view model starts from MenuActionState.Disabled and takes no constructor arguments.
 */
public final class UpdateViewModel extends BaseViewModel {


    public UpdateViewModel() {
        super(MenuActionState.Disabled);
    }
}
