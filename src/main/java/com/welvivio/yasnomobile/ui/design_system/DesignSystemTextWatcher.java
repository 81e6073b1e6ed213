/*
 * Sets or clears error messages on the design-system form's two inputs as text changes. The
 * constructor id picks the input: 0 drives the second input layout, any other value the first.
 * Only onTextChanged acts, and each change reads the activity's late-initialised binding, which
 * must be set first.
 */
package com.welvivio.yasnomobile.ui.design_system;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FormScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DesignSystemTextWatcher implements TextWatcher {
    public final int id;
    public final DesignSystemActivity activity;

    public DesignSystemTextWatcher(DesignSystemActivity designSystemActivity, int id) {
        this.id = id;
        this.activity = designSystemActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.id) {
            case 0: {
                FormScreenBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any change to this field, even a deletion, sets the error, and nothing in this
                // class clears it.
                binding.secondInputLayout.setError("error");
                return;
            }
            default:
                DesignSystemActivity designSystemActivity = this.activity;
                // count is the number of characters just inserted, not the field's length. Typing
                // one letter (count 1) clears the error, while pasting "abc" in one go (count 3)
                // sets it, even into an empty field.
                if (count > 2) {
                    FormScreenBinding binding = designSystemActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.firstInputLayout.setError("some error");
                    return;
                } else {
                    FormScreenBinding binding = designSystemActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passing null removes any error shown on the first layout.
                    binding.firstInputLayout.setError(null);
                    return;
                }
        }
    }
}
