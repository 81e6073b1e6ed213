/*
 * Menu entry for cancelling an order: a MenuAction whose title string and delete icon ids are
 * fixed by its constructor. A shared INSTANCE is provided, and CREATOR delegates reading from a
 * Parcel to ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class CancelOrderAction extends MenuAction {
    public static final CancelOrderAction INSTANCE = new CancelOrderAction();
    public static final Parcelable.Creator<CancelOrderAction> CREATOR = new ParcelableCreator(17);

    public CancelOrderAction() {
        super(R.string.dialog_action_cancel_order_title, R.drawable.vector_delete_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes one int and no fields, because the title and icon ids are constants of this
        // class.
        out.writeInt(1);
    }
}
