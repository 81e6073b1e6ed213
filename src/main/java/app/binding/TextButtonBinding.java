package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import e3.a_2;

/**
 * Pairs a label text view with a button; both are stored as passed.
 */
public final class TextButtonBinding implements a_2 {
    public final TextView label;
    public final MaterialButton button;

    public TextButtonBinding(TextView label, MaterialButton button) {
        this.label = label;
        this.button = button;
    }
}
