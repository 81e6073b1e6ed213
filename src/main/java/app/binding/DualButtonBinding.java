/*
 * Holds two MaterialButtons and no separate container field. getRoot reports the first button, so
 * the second is reached only through its own field.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public DualButtonBinding(MaterialButton firstButton, MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public MaterialButton getRoot() {
        return firstButton;
    }
}
