/*
 * Binds the input dialog: bind looks up its five child views by id, stops at the first one that is
 * absent and otherwise builds the binding around the root cast to LinearLayout. The constructor
 * stores views without checking them, so it serves callers who already hold them. getRoot returns
 * the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_input that have an id, as the screens read them.
 */
public final class DialogInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonContinue;

    public final TextInputEditText textInput;

    public final TextInputLayout textInputLayout;

    public final MaterialTextView textTitle;

    public DialogInputBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonContinue, TextInputEditText textInput, TextInputLayout textInputLayout, MaterialTextView textTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonContinue = buttonContinue;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogInputBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id of the
        // lookup that failed, which the error message then names.
        int id;
        // A labelled block lets each failed lookup jump straight to the error path with one break
        // instead of five nested ifs; the return inside is reached only when all five lookups
        // succeed.
        missingId: {
            id = R.id.buttonCancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.textInput;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new DialogInputBinding((LinearLayout) rootView, buttonCancel, buttonContinue, textInput, textInputLayout, textTitle);
        }
        // Reached only through a break; getResourceName turns the integer id into its
        // package:type/name form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
