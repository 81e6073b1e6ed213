/*
 * Menu entry for viewing an item, with a file-search icon. Its ids never vary, and CREATOR is a
 * ParcelableCreator with a shared INSTANCE alongside it.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class ViewAction extends MenuAction {
    public static final ViewAction INSTANCE = new ViewAction();
    public static final Parcelable.Creator<ViewAction> CREATOR = new ParcelableCreator(27);

    public ViewAction() {
        super(R.string.item_action_view, R.drawable.vector_file_search_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes one int and nothing else, because the title and icon ids are fixed.
        out.writeInt(1);
    }
}
