/*
 * Menu entry for downloading an account invoice, with a download icon. Both resource ids are
 * constant, and CREATOR wraps a ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class DownloadInvoiceAction extends MenuAction {
    public static final DownloadInvoiceAction INSTANCE = new DownloadInvoiceAction();
    public static final Parcelable.Creator<DownloadInvoiceAction> CREATOR = new ParcelableCreator(21);

    public DownloadInvoiceAction() {
        super(R.string.item_account_invoice_action_download, R.drawable.vector_download_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only one int is written, because the title and icon ids are not stored per instance in
        // any varying way.
        out.writeInt(1);
    }
}
