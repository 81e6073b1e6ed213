/*
 * Menu entry for deleting, shown with a trash icon. Its ids never vary, and reading it back from a
 * Parcel is left to the ParcelableCreator in CREATOR.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class DeleteAction extends MenuAction {
    public static final DeleteAction INSTANCE = new DeleteAction();
    public static final Parcelable.Creator<DeleteAction> CREATOR = new ParcelableCreator(19);

    public DeleteAction() {
        super(R.string.dialog_action_delete_title, R.drawable.vector_trash_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // One int is written; there is no per-instance state to store.
        out.writeInt(1);
    }
}
