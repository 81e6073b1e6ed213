/*
 * Writes each edit of a mailing address text field back into the view model's state. Only
 * afterTextChanged acts. It reads the current MailingAddressDetails and copies its Address with
 * the new text in one argument slot. It then copies the details with that address and one boolean
 * set to true, and passes the result to updateMailingAddressDetailsState.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.mailing_address;

import android.text.Editable;
import android.text.TextWatcher;

import app.address.Address;

import ui.address.MailingAddressDetails;

public final class MailingAddressTextWatcher implements TextWatcher {
    // Selects which address field this watcher updates.
    public final int kind;

    public final MailingAddressFragment fragment;

    public MailingAddressTextWatcher(MailingAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Empty, as is beforeTextChanged, so each edit triggers exactly one state update, from
     * afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
        MailingAddressFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                MailingAddressViewModel model = fragment.createViewModel();
                // String.valueOf snapshots the Editable as a String, so the state keeps no
                // reference to the live Editable. In case 0 the text is the fifth argument after
                // the address.
                Address address = Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, String.valueOf(s), null, null, null, null, null, 2031);
                // The details are read again here. In case 0 the only true boolean is the third
                // one, and each later case moves both the text and that true value one argument
                // further along.
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), address, null, false, false, true, false, false, false, false, false, 8062));
            } break;
            case 1: {
                MailingAddressViewModel model = fragment.createViewModel();
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, null, String.valueOf(s), null, null, null, null, 2015), null, false, false, false, true, false, false, false, false, 7934));
            } break;
            case 2: {
                MailingAddressViewModel model = fragment.createViewModel();
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, null, null, String.valueOf(s), null, null, null, 1983), null, false, false, false, false, true, false, false, false, 7678));
            } break;
            case 3: {
                MailingAddressViewModel model = fragment.createViewModel();
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, null, null, null, String.valueOf(s), null, null, 1919), null, false, false, false, false, false, true, false, false, 7166));
            } break;
            case 4: {
                MailingAddressViewModel model = fragment.createViewModel();
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, null, null, null, null, String.valueOf(s), null, 1791), null, false, false, false, false, false, false, true, false, 6142));
            } break;
            // Any kind other than 0 to 4 lands here. It puts the text in the last string slot
            // before the int and sets true in the last boolean slot.
            default: {
                MailingAddressViewModel model = fragment.createViewModel();
                model.updateMailingAddressDetailsState(MailingAddressDetails.copy(model.getMailingAddressDetails2(), Address.copy(model.getMailingAddressDetails2().address, null, null, null, null, null, null, null, null, null, String.valueOf(s), 1535), null, false, false, false, false, false, false, false, true, 4094));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
