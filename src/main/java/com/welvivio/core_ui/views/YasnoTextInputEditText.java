/*
 * Text input field that can keep the cursor at or after a minimum position. onSelectionChanged
 * moves any selection start below minSelection back to it. setSelection lowers any index above the
 * text length to that length. minSelection starts at 0, which leaves selection unrestricted.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class YasnoTextInputEditText extends TextInputEditText {
    public int minSelection;

    public YasnoTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getMinSelection() {
        return this.minSelection;
    }

    // Keeps the cursor from moving in front of minSelection.
    @Override // android.widget.TextView
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int i = this.minSelection;
        if (selStart < i) {
            // Only the start is checked; this call collapses any selection range to a single
            // cursor at minSelection.
            setSelection(i);
        }
    }

    @Override // android.widget.EditText
    public void setSelection(int index) {
        // E.g. with text of length 3, an index of 5 becomes 3; a negative index passes through
        // unchanged.
        if (index > length()) {
            index = length();
        }
        super.setSelection(index);
    }

    public final void setMinSelection(int i) {
        this.minSelection = i;
    }
}
