/*
 * Touch handler for the drop-down's text field. When the finger is released, it resets the
 * layout's query, hides the keyboard and opens the list.
 */
package com.welvivio.core_ui.views.drop_down;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.welvivio.core_ui.utils.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DropDownTouchListener implements View.OnTouchListener {

    public final YasnoDropDownInputLayout layout;
    public final EditText editText;

    public DropDownTouchListener(YasnoDropDownInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    @Override public final boolean onTouch(View view, MotionEvent event) {
        YasnoDropDownInputLayout dropDownLayout = layout;
        Intrinsics.checkNotNullParameter(dropDownLayout, "this$0");
        EditText input = editText;
        Intrinsics.checkNotNullParameter(input, "$this_apply");

        // On release: clear the query, hide the keyboard and open the list
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dropDownLayout.query = null;
            ViewUtilsKt.hideKeyboard(input);
            dropDownLayout.showDropDown();
        }
        // Returning true for every event consumes the whole gesture, so the EditText's own touch
        // handling, such as placing the cursor, never runs.
        return true;
    }
}
