/*
 * Wraps one MaterialButton as a view binding, using that button as both its only view and the root
 * that getRoot returns.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding2 implements ViewBinding {
    public final MaterialButton button;

    public ButtonBinding2(MaterialButton button) {
        this.button = button;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
