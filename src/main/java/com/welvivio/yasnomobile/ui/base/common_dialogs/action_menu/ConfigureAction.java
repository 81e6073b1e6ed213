/*
 * Menu entry titled by item_action_configure with a gear icon. Both ids are constants, so the
 * parcelled form carries no fields, and CREATOR is a ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class ConfigureAction extends MenuAction {
    public static final ConfigureAction INSTANCE = new ConfigureAction();
    public static final Parcelable.Creator<ConfigureAction> CREATOR = new ParcelableCreator(26);

    public ConfigureAction() {
        super(R.string.item_action_configure, R.drawable.vector_gear_settings_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only a single int goes into the Parcel; neither resource id is written.
        out.writeInt(1);
    }
}
