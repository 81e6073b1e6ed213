/*
 * Menu entry for paying an account invoice, with a wallet icon. Its ids are constants, a shared
 * INSTANCE is provided, and CREATOR is a ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class PayInvoiceAction extends MenuAction {
    public static final PayInvoiceAction INSTANCE = new PayInvoiceAction();
    public static final Parcelable.Creator<PayInvoiceAction> CREATOR = new ParcelableCreator(22);

    public PayInvoiceAction() {
        super(R.string.item_account_invoice_action_pay, R.drawable.vector_money_wallet_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes just one int, leaving both resource ids out of the Parcel.
        out.writeInt(1);
    }
}
