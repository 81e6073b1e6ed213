/*
 * Text watcher for the e-mail and tax number fields, where watcherId 0 means e-mail and any other
 * id means the tax number. After each change it passes the new text and the ERROR email state
 * kind, with the matching view model update block, to the same helper. Only afterTextChanged does
 * work.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type.business_details;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import entity.EmailStateKind;
import oa.y0_2;

public final class TextChangeWatcher implements TextWatcher {
    public final BusinessDetailsFragment fragment;
    public final int watcherId;

    public TextChangeWatcher(BusinessDetailsFragment fragment, int watcherId) {
        this.fragment = fragment;
        this.watcherId = watcherId;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // ERROR is handed to both branches, for the tax number as well as for e-mail.
        EmailStateKind emailStateKind = EmailStateKind.ERROR;
        switch (this.watcherId) {
            case 0:
                BusinessDetailsViewModel viewModel = this.fragment.createViewModel();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String valueOf = String.valueOf(editable);
                y0_2.Q(ViewModelKt.getViewModelScope(viewModel), null, null, new BusinessDetailsViewModel$updateEmailState$1(viewModel, valueOf, emailStateKind, null), 3);
                return;
            default:
                BusinessDetailsViewModel viewModel2 = this.fragment.createViewModel();
                String valueOf2 = String.valueOf(editable);
                y0_2.Q(ViewModelKt.getViewModelScope(viewModel2), null, null, new BusinessDetailsViewModel$updateTaxNumberState$1(viewModel2, valueOf2, emailStateKind, null), 3);
                return;
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
