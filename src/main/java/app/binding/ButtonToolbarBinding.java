/*
 * Holds a MaterialButton and a Toolbar supplied by the caller; getRoot returns the button, so the
 * toolbar is reached only through its public field.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonToolbarBinding implements ViewBinding {
    public final MaterialButton button;
    public final Toolbar toolbar;

    public ButtonToolbarBinding(MaterialButton button, Toolbar toolbar) {
        this.button = button;
        this.toolbar = toolbar;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
