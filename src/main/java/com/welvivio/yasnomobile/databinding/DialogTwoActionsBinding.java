/*
 * Holds the twelve id-bearing views of a dialog layout: a primary and a secondary button, an
 * image, title and subtitle texts, and an error card with its own texts. bind finds each view
 * under the given root in a fixed order, stops at the first null and throws with that id's
 * resource name, and otherwise hands every view to the constructor. All fields are public and
 * final, so callers read the views straight off the binding after one bind call.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_two_actions that have an id, as the screens read them.
 */
public final class DialogTwoActionsBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it, and getRoot returns this reference.
     */
    private final LinearLayout rootView;

    public final MaterialCardView cardViewError;

    public final LinearLayout constraintLayoutContent;

    public final ShapeableImageView contentImageView;

    public final MaterialTextView errorSubtitle;

    public final MaterialTextView errorTitle;

    public final LinearLayout frameLayoutContent;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialTextView subtitleErrorTextView;

    public final MaterialTextView textSubtitle;

    public final MaterialTextView textTitle;

    public final MaterialTextView titleErrorTextView;

    /**
     * Stores the references as given without checking them; bind only passes non-null views, but a
     * direct caller passing null would see it only when that field is used.
     */
    public DialogTwoActionsBinding(LinearLayout rootView, MaterialCardView cardViewError, LinearLayout constraintLayoutContent, ShapeableImageView contentImageView, MaterialTextView errorSubtitle, MaterialTextView errorTitle, LinearLayout frameLayoutContent, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView subtitleErrorTextView, MaterialTextView textSubtitle, MaterialTextView textTitle, MaterialTextView titleErrorTextView) {
        this.rootView = rootView;
        this.cardViewError = cardViewError;
        this.constraintLayoutContent = constraintLayoutContent;
        this.contentImageView = contentImageView;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.frameLayoutContent = frameLayoutContent;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleErrorTextView = subtitleErrorTextView;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.titleErrorTextView = titleErrorTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogTwoActionsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // The labelled block sends every failed lookup to the one shared error path below instead
        // of repeating the throw twelve times.
        missingId: {
            id = R.id.cardViewError;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns null when nothing matches; a view of another class with this id
            // fails with a ClassCastException at this assignment.
            MaterialCardView cardViewError = ViewBindings.findChildViewById(rootView, id);
            if (cardViewError == null) {
                break missingId;
            }

            id = R.id.constraintLayoutContent;
            LinearLayout constraintLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContent == null) {
                break missingId;
            }

            id = R.id.contentImageView;
            ShapeableImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
            if (contentImageView == null) {
                break missingId;
            }

            id = R.id.errorSubtitle;
            MaterialTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (errorSubtitle == null) {
                break missingId;
            }

            // Checked after errorSubtitle and before textTitle, so if errorTitle and textTitle are
            // both absent the exception names errorTitle only.
            id = R.id.errorTitle;
            MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.frameLayoutContent;
            LinearLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContent == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.subtitleErrorTextView;
            MaterialTextView subtitleErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleErrorTextView == null) {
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

            id = R.id.titleErrorTextView;
            MaterialTextView titleErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleErrorTextView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view; the root cast comes last, so a
            // root that is not a LinearLayout fails only after every child was found.
            return new DialogTwoActionsBinding((LinearLayout) rootView, cardViewError, constraintLayoutContent, contentImageView, errorSubtitle, errorTitle, frameLayoutContent, primaryButton, secondaryButton, subtitleErrorTextView, textSubtitle, textTitle, titleErrorTextView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
