/*
 * Base for parcelable menu entries. Each entry holds a string resource id for its title and a
 * drawable id for its icon.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcelable;

public abstract class MenuAction implements Parcelable {
    public final int titleRes;
    public final int iconRes;

    public MenuAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
