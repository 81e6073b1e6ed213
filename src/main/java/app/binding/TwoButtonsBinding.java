/*
 * Holds two MaterialButtons as one view binding, both set once in the constructor, with the first
 * reported as the root.
 */
package app.binding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonsBinding implements ViewBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public TwoButtonsBinding(MaterialButton firstButton, MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * secondButton is reached only through its field.
     */
    public MaterialButton getRoot() {
        return firstButton;
    }
}
