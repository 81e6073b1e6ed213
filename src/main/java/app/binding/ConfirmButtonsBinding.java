/*
 * Holds two MaterialButtons as a view binding, and the first one is reported as its root.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ConfirmButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public ConfirmButtonsBinding(MaterialButton firstButton, MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * secondButton is reached only through its field; getRoot always returns firstButton.
     */
    public MaterialButton getRoot() {
        return firstButton;
    }
}
