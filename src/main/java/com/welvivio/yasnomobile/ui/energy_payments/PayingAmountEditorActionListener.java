/*
 * On any editor action from the amount field, clears focus from the surrounding input layout and
 * hides the keyboard.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class PayingAmountEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputLayout inputLayout;

    public PayingAmountEditorActionListener(YasnoTextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        View inputLayout = this.inputLayout;
        inputLayout.clearFocus();
        // actionId and event are ignored, and the hideKeyboard result is returned as whether the
        // action was handled.
        return ViewUtilsKt.hideKeyboard(inputLayout);
    }
}
