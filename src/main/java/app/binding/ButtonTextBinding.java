/*
 * Holds a MaterialButton and a TextView passed in by the caller and reports the button as the
 * binding's root; nothing is inflated or looked up here.
 */
package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView textView;

    public ButtonTextBinding(MaterialButton button, TextView textView) {
        this.button = button;
        this.textView = textView;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
