/*
 * Handles any editor action on the input, whatever its actionId, by clearing the layout's focus
 * and then hiding the keyboard.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welvivio.core_ui.utils.ViewUtilsKt;
import com.welvivio.core_ui.views.YasnoTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
    public final YasnoTextInputLayout inputLayout;

    public HideKeyboardOnDoneListener(YasnoTextInputLayout yasnoTextInputLayout) {
        this.inputLayout = yasnoTextInputLayout;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int stable = BottomPaymentView.DEFAULT_VALUE;
        View layout = this.inputLayout;
        Intrinsics.checkNotNullParameter(layout, "$this_with");
        layout.clearFocus();
        // The returned flag tells the TextView whether the action was consumed; true stops the
        // default action handling.
        return ViewUtilsKt.hideKeyboard(layout);
    }
}
