/*
 * Wraps a MaterialButton and two TextViews handed to the constructor, each kept as a final field;
 * the button doubles as the root that ViewBinding callers get from getRoot.
 */
package app.binding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTwoTextBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextView firstText;
    public final TextView secondText;

    public ButtonTwoTextBinding(MaterialButton button, TextView firstText, TextView secondText) {
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public MaterialButton getRoot() {
        return button;
    }
}
