/*
 * Gives the buy-offer success dialog its root and four typed views: an image, one button and two
 * texts. bind looks each one up below the root in a fixed order and builds the binding only once
 * all four are found, so a caller either gets every field non-null or an exception. Nothing is
 * cached between calls, so each call to bind searches the view tree again.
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
 * The views of R.layout.dialog_buy_offer_success that have an id, as the screens read them.
 */
public final class DialogBuyOfferSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageViewCopy;

    public final MaterialButton primaryButton;

    public final MaterialTextView textSubtitle;

    public final MaterialTextView textTitle;

    /**
     * Takes the views as they are; nulls passed here are not checked, unlike in bind.
     */
    public DialogBuyOfferSuccessBinding(LinearLayout rootView, ShapeableImageView imageViewCopy, MaterialButton primaryButton, MaterialTextView textSubtitle, MaterialTextView textTitle) {
        this.rootView = rootView;
        this.imageViewCopy = imageViewCopy;
        this.primaryButton = primaryButton;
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
    public static DialogBuyOfferSuccessBinding bind(View rootView) {
        // Set before each lookup, so the break below always leaves the id that failed.
        int id;
        missingId: {
            // Lookups stop at the first miss: if imageViewCopy is absent, the later three ids are
            // never searched.
            id = R.id.imageViewCopy;
            ShapeableImageView imageViewCopy = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCopy == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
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

            // Reached only when all four lookups returned views; a root that is not a LinearLayout
            // fails in this cast.
            return new DialogBuyOfferSuccessBinding((LinearLayout) rootView, imageViewCopy, primaryButton, textSubtitle, textTitle);
        }
        // With only textTitle missing, id is R.id.textTitle here, since it was the last id
        // assigned before the break.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
