/*
 * Wraps one MaterialButton as a view binding whose root is that same button; nothing is inflated
 * or looked up.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
    public final MaterialButton button;

    public ButtonBinding(MaterialButton button) {
        this.button = button;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
