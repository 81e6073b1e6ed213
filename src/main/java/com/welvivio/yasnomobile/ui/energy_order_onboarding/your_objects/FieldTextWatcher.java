/*
 * Forwards user edits of the EIC field or the name field to the add/edit view model, after
 * recording the cursor position under a key for that field. While the fragment's matching
 * updatingEic or updatingName flag is set, a change is ignored entirely: neither the cursor nor
 * the view model is touched. Only afterTextChanged does any work.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


public final class FieldTextWatcher implements TextWatcher {

    // 0 watches the EIC field, any other value the name field
    public final int type;

    public final YourObjectAddEditFragment fragment;

    public final EditText editText;

    public FieldTextWatcher(int i, EditText editText, YourObjectAddEditFragment yourObjectAddEditFragment) {
        this.type = i;
        this.fragment = yourObjectAddEditFragment;
        this.editText = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String string;
        String string2;
        switch (this.type) {
            case 0:
                YourObjectAddEditFragment yourObjectAddEditFragment = this.fragment;
                if (!yourObjectAddEditFragment.updatingEic) {
                    // The cursor is stored under "cursor_eic" with a null index, unlike the
                    // forecast watcher, which passes its field index.
                    this.fragment.saveCursorPosition(this.editText, "cursor_eic", null, false);
                    YourObjectAddEditViewModel yourObjectAddEditViewModelCreateViewModel = yourObjectAddEditFragment.createViewModel();
                    string = String.valueOf(editable);
                    yourObjectAddEditViewModelCreateViewModel.updateEic(string, false);
                    return;
                }
                return;
            default:
                YourObjectAddEditFragment yourObjectAddEditFragment2 = this.fragment;
                if (!yourObjectAddEditFragment2.updatingName) {
                    // A null Editable, or one whose toString gives null, is sent to the view model
                    // as an empty string.
                    if (editable == null || (string2 = editable.toString()) == null) {
                        string2 = "";
                    }
                    // The cursor is recorded before the view model is updated, so it reflects the
                    // position at the moment of the edit.
                    this.fragment.saveCursorPosition(this.editText, "cursor_name", null, true);
                    YourObjectAddEditViewModel yourObjectAddEditViewModelCreateViewModel2 = yourObjectAddEditFragment2.createViewModel();
                    yourObjectAddEditViewModelCreateViewModel2.updateName(string2, false);
                    return;
                }
                return;
        }
    }

    /**
     * beforeTextChanged and onTextChanged are required by TextWatcher and are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
