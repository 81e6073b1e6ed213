/*
 * Binds a question dialog laid out under a LinearLayout root to its four id-bearing views: primary
 * and secondary buttons, a ShapeableImageView and a title. bind resolves the ids one after another
 * beneath the root and hands the found views to the constructor. It throws for the first id it
 * cannot find. The constructor and fields do no work beyond holding these references.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_question that have an id, as the screens read them.
 */
public final class DialogQuestionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonPrimary;

    public final MaterialButton buttonSecondary;

    /**
     * This field is a ShapeableImageView. A view of any other class under R.id.imageView makes
     * bind throw ClassCastException rather than the missing-view NullPointerException.
     */
    public final ShapeableImageView imageView;

    public final MaterialTextView textTitle;

    public DialogQuestionBinding(LinearLayout rootView, MaterialButton buttonPrimary, MaterialButton buttonSecondary, ShapeableImageView imageView, MaterialTextView textTitle) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageView = imageView;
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
    public static DialogQuestionBinding bind(View rootView) {
        int id;
        // Control leaves this block by a return when every lookup succeeds. Otherwise a break
        // skips to the throw, with id set to the lookup that failed.
        missingId: {
            id = R.id.buttonPrimary;
            MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = R.id.buttonSecondary;
            MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            // Example: with both buttons present and imageView absent, id becomes R.id.imageView
            // here and the break fires. textTitle is never looked up.
            id = R.id.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the found root is a different
            // ViewGroup.
            return new DialogQuestionBinding((LinearLayout) rootView, buttonPrimary, buttonSecondary, imageView, textTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
