/*
 * Menu entry for signing an account invoice, with a paper icon. Both ids are fixed at
 * construction, and CREATOR comes from ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class SignInvoiceAction extends MenuAction {
    public static final SignInvoiceAction INSTANCE = new SignInvoiceAction();
    public static final Parcelable.Creator<SignInvoiceAction> CREATOR = new ParcelableCreator(23);

    public SignInvoiceAction() {
        super(R.string.item_account_invoice_action_sign, R.drawable.vector_paper_white_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only one int goes into the Parcel, since the ids are constants of this class.
        out.writeInt(1);
    }
}
