/*
 * Gives screens typed references to the newer legal-entity dialog's views: a continue button and
 * two text views. A caller passes an inflated root to bind, which checks the three ids beneath it
 * in turn and builds an instance. getRoot returns that root. A missing id stops binding with an
 * exception naming that id.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_find_legal_entity_new that have an id, as the screens read them.
 */
public final class DialogFindLegalEntityNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public final MaterialTextView conditionsTextView;

    /**
     * A MaterialTextView, not an input field, despite the name.
     */
    public final MaterialTextView textInputNumber;

    /**
     * No null checks; instances made by bind are the only ones known to be complete.
     */
    public DialogFindLegalEntityNewBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialTextView conditionsTextView, MaterialTextView textInputNumber) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.conditionsTextView = conditionsTextView;
        this.textInputNumber = textInputNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogFindLegalEntityNewBinding bind(View rootView) {
        // Assigned before each lookup so that after a failure it still names the absent view.
        int id;
        // Breaking out of this labelled block bypasses the return and reaches the throw.
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.conditionsTextView;
            MaterialTextView conditionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsTextView == null) {
                break missingId;
            }

            id = R.id.textInputNumber;
            MaterialTextView textInputNumber = ViewBindings.findChildViewById(rootView, id);
            if (textInputNumber == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of a different type throws
            // ClassCastException even when all ids are present.
            return new DialogFindLegalEntityNewBinding((LinearLayout) rootView, buttonContinue, conditionsTextView, textInputNumber);
        }
        // Example: if textInputNumber is missing, two lookups pass and the message ends with
        // package:id/textInputNumber.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
