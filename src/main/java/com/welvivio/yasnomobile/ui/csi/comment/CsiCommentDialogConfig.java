/*
 * BaseViewModel over MenuActionState that passes MenuActionState.Error to its superclass
 * constructor and adds no members.
 */
package com.welvivio.yasnomobile.ui.csi.comment;

import com.welvivio.yasnomobile.ui.base.BaseViewModel;
import com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu.MenuActionState;

public final class CsiCommentDialogConfig extends BaseViewModel<MenuActionState, Object> {
    public CsiCommentDialogConfig() {
        super(MenuActionState.Error);
    }
}
