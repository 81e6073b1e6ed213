/*
 * Binds the csi rating dialog: five ImageViews named one to five and two buttons, beneath a
 * LinearLayout root. bind searches the seven ids in a fixed order, the images from one to five,
 * then primaryButton, then secondaryButton, and builds the binding once all are found. Nothing
 * here ties the images to numeric values or handles selection; the binding only hands the views to
 * the screen that reads them.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.dialog_csi_rating that have an id, as the screens read them.
 */
public final class DialogCsiRatingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The five image fields are independent references; their order comes only from their names
     * and from the order in which bind searches them.
     */
    public final ImageView imageRatingOne;

    public final ImageView imageRatingTwo;

    public final ImageView imageRatingThree;

    public final ImageView imageRatingFour;

    public final ImageView imageRatingFive;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * Seven views plus the root, all stored as passed; the five ImageView parameters share a type,
     * so mixing up their order compiles but shifts which image each field holds.
     */
    public DialogCsiRatingBinding(LinearLayout rootView, ImageView imageRatingOne, ImageView imageRatingTwo, ImageView imageRatingThree, ImageView imageRatingFour, ImageView imageRatingFive, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.imageRatingOne = imageRatingOne;
        this.imageRatingTwo = imageRatingTwo;
        this.imageRatingThree = imageRatingThree;
        this.imageRatingFour = imageRatingFour;
        this.imageRatingFive = imageRatingFive;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static DialogCsiRatingBinding bind(View rootView) {
        // Updated before each of the seven lookups; after a break it is the id whose lookup came
        // back null.
        int id;
        missingId: {
            // The search runs top-down: a miss at imageRatingOne skips the other six lookups
            // entirely.
            id = R.id.imageRatingOne;
            ImageView imageRatingOne = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingOne == null) {
                break missingId;
            }

            id = R.id.imageRatingTwo;
            ImageView imageRatingTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingTwo == null) {
                break missingId;
            }

            id = R.id.imageRatingThree;
            ImageView imageRatingThree = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingThree == null) {
                break missingId;
            }

            id = R.id.imageRatingFour;
            ImageView imageRatingFour = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingFour == null) {
                break missingId;
            }

            id = R.id.imageRatingFive;
            ImageView imageRatingFive = ViewBindings.findChildViewById(rootView, id);
            if (imageRatingFive == null) {
                break missingId;
            }

            // The buttons come after all five images, so a layout missing both imageRatingFour and
            // secondaryButton reports imageRatingFour.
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

            // The cast of rootView to LinearLayout happens only here, after every lookup has
            // succeeded.
            return new DialogCsiRatingBinding((LinearLayout) rootView, imageRatingOne, imageRatingTwo, imageRatingThree, imageRatingFour, imageRatingFive, primaryButton, secondaryButton);
        }
        // Example: if imageRatingFive is missing, id equals R.id.imageRatingFive here, and the
        // thrown message ends with that resource's name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
