package app.binding;

import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Holds the two buttons of a confirm row, stored in argument order.
 */
public final class ConfirmButtonsBinding implements a_2 {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public ConfirmButtonsBinding(MaterialButton firstButton, MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
