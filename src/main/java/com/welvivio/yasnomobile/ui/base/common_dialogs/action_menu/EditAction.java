/*
 * Menu entry for editing, with the edit icon that RenameAction also uses. It is parcelable through
 * a ParcelableCreator and offers a shared INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class EditAction extends MenuAction {
    public static final EditAction INSTANCE = new EditAction();
    public static final Parcelable.Creator<EditAction> CREATOR = new ParcelableCreator(20);

    public EditAction() {
        super(R.string.dialog_action_edit_title, R.drawable.vector_edit_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes a single int and no fields; the ids are fixed by the constructor.
        out.writeInt(1);
    }
}
