/*
 * Pairs a MaterialButton with a Toolbar in one view binding, with both set once in the constructor
 * and exposed as public final fields.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonToolbarBinding2 implements ViewBinding {
    public final MaterialButton button;
    public final Toolbar toolbar;

    public ButtonToolbarBinding2(MaterialButton button, Toolbar toolbar) {
        this.button = button;
        this.toolbar = toolbar;
    }

    /**
     * The button is reported as the root; the toolbar is reached only through its field.
     */
    public MaterialButton getRoot() {
        return button;
    }
}
