/*
 * Handles the keyboard action key for two kinds of form: with type 0 it serves the forecast inputs
 * of a metering point row, and with any other type the text inputs of the object add/edit form.
 * owner and target are cast to the classes each branch expects, so a mismatched pair fails with
 * ClassCastException. Next moves focus to the input after index in the owner's binding list, and
 * Done clears focus and hides the keyboard. Both return true to consume the action, while any
 * other action returns false so the default handling runs.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.electricity_metering_points;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.your_objects.YourObjectAddEditFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import databinding.TextInputBinding;
import app.binding.TextInputPairBinding;
import kotlin.reflect.KProperty;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction, and with it how owner and target are cast.
     */
    public final int type;
    public final Object owner;
    /**
     * Position of this field in the owner's list of input bindings; Next focuses the entry at
     * index + 1.
     */
    public final int index;
    public final Object target;

    public EditorActionListener(int index, int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.type;
        boolean handled = false;
        int index = this.index;
        Object target = this.target;
        Object owner = this.owner;
        // Type 0 serves the metering point forecast fields, any other type the object form fields;
        // action 5 moves to the next field, action 6 finishes input
        switch (type) {
            case 0:
                {
                    ElectricityMeteringPointViewHolder fragment = (ElectricityMeteringPointViewHolder) owner;
                    View editTextView = (EditText) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(editTextView, "$this_setupOnEditorActionListener");
                    // 5 and 6 are the values of EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE.
                    if (i != 5) {
                        if (i != 6) {
                            return handled;
                        }
                        editTextView.clearFocus();
                        ViewUtilsKt.hideKeyboard(editTextView);
                    } else {
                        // get(index + 1) needs a following binding, so Next must not arrive from
                        // the last forecast input; a missing EditText in that layout is skipped.
                        View editText = ((TextInputPairBinding) fragment.forecastBindings.get(index + 1)).inputLayout.getEditText();
                        if (editText != null) {
                            editText.requestFocus();
                        }
                    }
                    return true;
                }
            default:
                {
                    YourObjectAddEditFragment fragment = (YourObjectAddEditFragment) owner;
                    TextInputBinding binding = (TextInputBinding) target;
                    KProperty[] properties = YourObjectAddEditFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    if (i != 5) {
                        if (i != 6) {
                            return handled;
                        }
                        // Here focus is cleared on the layout's EditText and the keyboard is
                        // hidden through the layout view, unlike the type 0 branch, which uses the
                        // edited view for both.
                        TextInputLayout inputLayout = binding.inputLayout;
                        View editText = inputLayout.getEditText();
                        if (editText != null) {
                            editText.clearFocus();
                        }
                        ViewUtilsKt.hideKeyboard(inputLayout);
                    } else {
                        View editText = ((TextInputBinding) fragment.inputBindings.get(index + 1)).inputLayout.getEditText();
                        if (editText != null) {
                            editText.requestFocus();
                        }
                    }
                    return true;
                }
        }
    }
}
