/*
 * Combines two TextWatcher behaviours, and the constructor used fixes the type, the target and the
 * meaning of trackedValue. For type 0, each edit of a forecast field is parsed into an integer
 * amount, 0 when parsing yields null, and launched as a forecast update on the view model's scope
 * for that field's index. For type 1, each edit refreshes the wrapping TextInputLayout. When the
 * EditText's line count has dropped, the watcher resets the EditText's minimum height to a value
 * held by the layout. It also remembers the latest line count between calls.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.e1_2;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import oa.y0_2;

public final class InputTextWatcher implements TextWatcher {

    // 0 watches a forecast field of the fragment, 1 updates a TextInputLayout
    public final int type;

    /**
     * Holds a YourObjectAddEditFragment for type 0 or a TextInputLayout for type 1;
     * afterTextChanged casts it according to type.
     */
    public final Object target;

    public final EditText editText;

    // forecast index for the fragment watcher, last known line count for the layout watcher
    public int trackedValue;

    /**
     * Builds the forecast watcher; i is the forecast index, kept in trackedValue and never changed
     * afterwards for this type.
     */
    public InputTextWatcher(int i, EditText editText, YourObjectAddEditFragment yourObjectAddEditFragment) {
        this.type = 0;
        this.target = yourObjectAddEditFragment;
        this.editText = editText;
        this.trackedValue = i;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                YourObjectAddEditFragment yourObjectAddEditFragment = (YourObjectAddEditFragment) this.target;
                // Edits are skipped while the fragment itself is writing forecast text.
                if (!yourObjectAddEditFragment.updatingForecast) {
                    String string = editable != null ? editable.toString() : null;
                    Integer numParseAmount = yourObjectAddEditFragment.parseAmount(string);
                    // If parseAmount returns null, for example for text it cannot read, amount 0
                    // is sent for this index.
                    int iIntValue = numParseAmount != null ? numParseAmount.intValue() : 0;
                    // The forecast index is passed along with the key, so the cursor position is
                    // recorded per forecast field.
                    yourObjectAddEditFragment.saveCursorPosition(this.editText, "cursor_forecast_", this.trackedValue, true);
                    YourObjectAddEditViewModel yourObjectAddEditViewModelCreateViewModel = yourObjectAddEditFragment.createViewModel();
                    int i = this.trackedValue;
                    // The update runs as a coroutine in the view model's scope, so this callback
                    // returns at once and the work is cancelled with the view model.
                    y0_2.Q(androidx.lifecycle.ViewModelKt.getViewModelScope(yourObjectAddEditViewModelCreateViewModel), null, null, new YourObjectAddEditViewModel$updateForecastAmount$1(yourObjectAddEditViewModelCreateViewModel, i, iIntValue, false, null), 3);
                    return;
                }
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.t(!textInputLayout.b1, false);
                if (textInputLayout.y) {
                    textInputLayout.m(editable);
                }
                if (textInputLayout.T) {
                    textInputLayout.u(editable);
                }
                // Only a drop in line count, for example from 3 lines to 2, resets the minimum
                // height; a rise only updates the stored count.
                int iLineCount = this.editText.getLineCount();
                int i2 = this.trackedValue;
                if (iLineCount != i2) {
                    EditText editText = this.editText;
                    if (iLineCount < i2) {
                        WeakHashMap weakHashMap = e1_2.a;
                        if (editText.getMinimumHeight() != textInputLayout.U0) {
                            this.editText.setMinimumHeight(textInputLayout.U0);
                        }
                    }
                    this.trackedValue = iLineCount;
                    return;
                }
                return;
        }
    }

    /**
     * These two callbacks are required by TextWatcher and are empty in both modes.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Builds the layout watcher; trackedValue starts at the current line count, so the first edit
     * compares against the starting layout.
     */
    public InputTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.type = 1;
        this.target = textInputLayout;
        this.editText = editText;
        this.trackedValue = editText.getLineCount();
    }
}
