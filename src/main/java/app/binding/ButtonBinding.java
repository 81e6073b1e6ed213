package app.binding;

import com.google.android.material.button.MaterialButton;

import e3.a_2;

/**
 * Wraps one MaterialButton, stored as given without a null check.
 */
public final class ButtonBinding implements a_2 {
    public final MaterialButton button;

    public ButtonBinding(MaterialButton button) {
        this.button = button;
    }
}
