package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.binding.base.LayoutBinding;

/**
 * Holds one button and one text view, stored as passed.
 */
public final class ButtonTextBinding implements LayoutBinding {
    public final MaterialButton button;
    public final TextView textView;

    public ButtonTextBinding(MaterialButton button, TextView textView) {
        this.button = button;
        this.textView = textView;
    }
}
