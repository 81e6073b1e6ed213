/*
 * Pairs a TextView label with a MaterialButton. The label is returned as the root, and the button
 * is reached through its public field.
 */
package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class TextButtonBinding implements ViewBinding {
    public final TextView label;
    public final MaterialButton button;

    public TextButtonBinding(TextView label, MaterialButton button) {
        this.label = label;
        this.button = button;
    }

    public TextView getRoot() {
        return label;
    }
}
