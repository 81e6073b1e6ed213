package app.binding;

import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Holds two buttons, kept in the order the constructor receives them.
 */
public final class TwoButtonsBinding implements a_2 {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public TwoButtonsBinding(MaterialButton firstButton, MaterialButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
