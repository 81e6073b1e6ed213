/*
 * Menu entry for logging out, with an exit icon. Its ids are fixed, and CREATOR is a
 * ParcelableCreator that reads it back from a Parcel.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class LogoutAction extends MenuAction {
    public static final LogoutAction INSTANCE = new LogoutAction();
    public static final Parcelable.Creator<LogoutAction> CREATOR = new ParcelableCreator(24);

    public LogoutAction() {
        super(R.string.dialog_action_logout_title, R.drawable.vector_exit_item_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // One int is written, since each instance holds the same ids.
        out.writeInt(1);
    }
}
