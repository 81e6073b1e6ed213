package databinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A form's text field as the editor-action listeners read it: its input layout. The field pairs
 * (app.binding.TextInputPairBinding) are read through it, as their first layout.
 */
public abstract class TextInputBinding {
    public final TextInputLayout inputLayout;

    protected TextInputBinding(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
}
