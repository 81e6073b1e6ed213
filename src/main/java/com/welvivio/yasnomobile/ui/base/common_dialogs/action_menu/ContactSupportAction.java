/*
 * Menu entry for contacting support, with a help-message icon. Its ids are fixed at construction,
 * a shared INSTANCE is exposed, and CREATOR comes from ParcelableCreator.
 */
package com.welvivio.yasnomobile.ui.base.common_dialogs.action_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivio.yasnomobile.R;

import parcel.ParcelableCreator;

public final class ContactSupportAction extends MenuAction {
    public static final ContactSupportAction INSTANCE = new ContactSupportAction();
    public static final Parcelable.Creator<ContactSupportAction> CREATOR = new ParcelableCreator(18);

    public ContactSupportAction() {
        super(R.string.dialog_action_contact_support_title, R.drawable.vector_question_help_message_20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The Parcel receives one int and none of the ids, since every instance of this class
        // holds the same ids.
        out.writeInt(1);
    }
}
