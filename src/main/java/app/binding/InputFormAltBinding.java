/*
 * Holds a MaterialButton, a label, a text field and its YasnoTextInputLayout. getRoot returns the
 * button, so the other three views are reached only through their fields. Its members match
 * InputFormBinding one for one.
 */
package app.binding;

import android.widget.TextView;

import com.welvivio.core_ui.views.YasnoTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputFormAltBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView textView;
    public final TextInputEditText editText;
    public final YasnoTextInputLayout inputLayout;

    public InputFormAltBinding(MaterialButton button, TextView textView, TextInputEditText editText, YasnoTextInputLayout inputLayout) {
        this.button = button;
        this.textView = textView;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
