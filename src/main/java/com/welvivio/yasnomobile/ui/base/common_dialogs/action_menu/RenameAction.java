/*
 * Menu entry for renaming, sharing the edit icon with EditAction but using its own title. It is
 * parcelable through a ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class RenameAction extends MenuAction {
    public static final RenameAction INSTANCE = new RenameAction();
    public static final Parcelable.Creator<RenameAction> CREATOR = new ParcelableCreator(25);

    public RenameAction() {
        super(R.string.dialog_action_rename_title, R.drawable.vector_edit_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A single int is written; every instance has the same ids.
        out.writeInt(1);
    }
}
