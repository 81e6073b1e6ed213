/*
 * Holds a MaterialButton, a label, a text field and its YasnoTextInputLayout. getRoot returns the
 * button, and the other views come only from their fields. The members mirror InputFormAltBinding.
 */
package app.binding;

import android.widget.TextView;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView textView;
    public final TextInputEditText editText;
    public final YasnoTextInputLayout inputLayout;

    public InputFormBinding(MaterialButton button, TextView textView, TextInputEditText editText, YasnoTextInputLayout inputLayout) {
        this.button = button;
        this.textView = textView;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
