package app.binding;

import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Wraps a single button, stored as passed to the constructor.
 */
public final class ButtonBinding2 implements a_2 {
    public final MaterialButton button;

    public ButtonBinding2(MaterialButton button) {
        this.button = button;
    }
}
