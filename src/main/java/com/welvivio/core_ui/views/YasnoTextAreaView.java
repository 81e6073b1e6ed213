/*
 * A multi-line text input with a 250-character counter. The constructor inflates a layout, finds
 * the edit text, its input layout and the counter text, and packs them into a binding object that
 * the other methods read back by cast. A FieldTextWatcher gets the view and the binding on every
 * edit. getText returns the Editable taken from the edit text at construction, and setText writes
 * through to the edit text. setErrorEnabled switches the input layout's error state and the
 * counter colour.
 */
package com.welvivio.core_ui.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class YasnoTextAreaView extends ConstraintLayout {
    public final int maxLength;

    public String text;

    public final app.payment.TitleValueRowBinding binding;

    public final Editable textEditable;

    public YasnoTextAreaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        maxLength = 250;
        text = "";
        LayoutInflater.from(context).inflate(R.layout.view_text_area, this);
        // missingId always names the view being looked up, so the exception below reports the
        // first view absent from the layout.
        int missingId = R.id.input_text;
        TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(this, R.id.input_text);
        if (inputText != null) {
            missingId = R.id.textAreaLayout;
            YasnoTextInputLayout layout = (YasnoTextInputLayout) ViewBindings.findChildViewById(this, R.id.textAreaLayout);
            if (layout != null) {
                missingId = R.id.text_state_input;
                TextView stateText = (TextView) ViewBindings.findChildViewById(this, R.id.text_state_input);
                if (stateText != null) {
                    // The binding fields are read back later by cast: layoutView as the edit text,
                    // titleView as the input layout, valueView as the counter.
                    binding = new app.payment.TitleValueRowBinding((View) this, (View) inputText, (Object) layout, (Object) stateText, 3);
                    // The counter starts at zero out of maxLength.
                    stateText.setText("0/250");
                    inputText.addTextChangedListener(new FieldTextWatcher(this, binding, 1));
                    textEditable = inputText.getText();
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Editable getText() {
        return textEditable;
    }

    public final void setErrorEnabled(boolean enabled) {
        // Error state colours the counter with error_500; otherwise it goes back to text_800.
        int colorRes = enabled ? R.color.error_500 : R.color.text_800;
        app.payment.TitleValueRowBinding binding = this.binding;
        ((YasnoTextInputLayout) binding.titleView).setErrorEnabled(enabled);
        ((TextView) binding.valueView).setTextColor(getResources().getColor(colorRes));
    }

    public final void setText(Editable editable) {
        ((TextInputEditText) binding.layoutView).setText(editable);
    }
}
