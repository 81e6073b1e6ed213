/*
 * Holds the three id-bearing views of a dialog layout whose root is a LinearLayout: a continue
 * button, a title and a subtitle text view. bind finds each view under a given root and stops with
 * a throw at the first one that is absent. When all three are found, bind hands them to the
 * constructor, which only stores them in final fields for callers to read.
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
 * The views of R.layout.dialog_information that have an id, as the screens read them.
 */
public final class DialogInformationBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public final MaterialTextView textSubtitle;

    public final MaterialTextView textTitle;

    public DialogInformationBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialTextView textSubtitle, MaterialTextView textTitle) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.textSubtitle = textSubtitle;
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
    public static DialogInformationBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below while id
        // still holds that lookup's id. For example, if buttonContinue is found but textSubtitle
        // is absent, the break leaves id as R.id.textSubtitle and the message names it.
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // If the root is a ViewGroup but not a LinearLayout, the cast throws
            // ClassCastException rather than the NullPointerException below.
            return new DialogInformationBinding((LinearLayout) rootView, buttonContinue, textSubtitle, textTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
