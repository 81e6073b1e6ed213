/*
 * Binds the csi comment dialog: a title, a YasnoTextAreaView for the comment and one button, under
 * a LinearLayout root. bind looks up these three views in the order button, text area, title, and
 * returns the binding only when all of them are present.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.YasnoTextAreaView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_csi_comment that have an id, as the screens read them.
 */
public final class DialogCsiCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton primaryButton;

    public final YasnoTextAreaView textAreaComment;

    public final MaterialTextView textTitle;

    /**
     * No checks here; a null passed in stays null in the public field.
     */
    public DialogCsiCommentBinding(LinearLayout rootView, MaterialButton primaryButton, YasnoTextAreaView textAreaComment, MaterialTextView textTitle) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.textAreaComment = textAreaComment;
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
    public static DialogCsiCommentBinding bind(View rootView) {
        // Carries the id of the current lookup out of the labeled block, so the code after it can
        // name the missing view.
        int id;
        missingId: {
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // If the layout declares this id on a view of another class, the generic result of
            // findChildViewById is cast on assignment and throws ClassCastException instead of
            // reaching the missing-view path.
            id = R.id.textAreaComment;
            YasnoTextAreaView textAreaComment = ViewBindings.findChildViewById(rootView, id);
            if (textAreaComment == null) {
                break missingId;
            }

            id = R.id.textTitle;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only with all three views non-null.
            return new DialogCsiCommentBinding((LinearLayout) rootView, primaryButton, textAreaComment, textTitle);
        }
        // Example: if textAreaComment is absent, id is left at R.id.textAreaComment, and textTitle
        // is never searched.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
