/*
 * Holds the four views of item_onboarding_start with an id, along with the root LinearLayout. The
 * one-argument inflate calls the three-argument form with no parent. That form inflates the
 * layout, adds the root to the parent only when asked, and then hands the root to bind. bind looks
 * up each child and casts the root. A missing child or a root of another type therefore fails
 * while the binding is built, not later when a screen touches the view.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.welvivio.core_ui.views.ImageCardView;
import com.welvivio.core_ui.views.StepCardView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.item_onboarding_start that have an id, as the screens read them.
 */
public final class ItemOnboardingStartBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final StepCardView cardViewMainStep;

    public final ImageCardView cardViewOldMainStep;

    public final MaterialCardView cardViewError;

    public final LinearLayout containerErrors;

    public ItemOnboardingStartBinding(LinearLayout rootView, StepCardView cardViewMainStep, ImageCardView cardViewOldMainStep, MaterialCardView cardViewError, LinearLayout containerErrors) {
        this.rootView = rootView;
        this.cardViewMainStep = cardViewMainStep;
        this.cardViewOldMainStep = cardViewOldMainStep;
        this.cardViewError = cardViewError;
        this.containerErrors = containerErrors;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOnboardingStartBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent must stay false, because the three-argument form
        // calls parent.addView when it is true.
        return inflate(inflater, null, false);
    }

    public static ItemOnboardingStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach always false and adds the view by hand. LayoutInflater returns the
        // parent, not the new view, when it attaches, and bind needs the item's own root.
        View root = inflater.inflate(R.layout.item_onboarding_start, parent, false);
        // When this is true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static ItemOnboardingStartBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the error below names that view.
        missingId: {
            id = R.id.cardViewMainStep;
            StepCardView cardViewMainStep = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMainStep == null) {
                break missingId;
            }

            id = R.id.cardViewOldMainStep;
            ImageCardView cardViewOldMainStep = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOldMainStep == null) {
                break missingId;
            }

            id = R.id.cardViewError;
            MaterialCardView cardViewError = ViewBindings.findChildViewById(rootView, id);
            if (cardViewError == null) {
                break missingId;
            }

            id = R.id.container_errors;
            LinearLayout containerErrors = ViewBindings.findChildViewById(rootView, id);
            if (containerErrors == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, or it throws a ClassCastException
            // after all four lookups have succeeded.
            return new ItemOnboardingStartBinding((LinearLayout) rootView, cardViewMainStep, cardViewOldMainStep, cardViewError, containerErrors);
        }
        // getResourceName gives the full "package:type/name" form of the id, so the message shows
        // which view the layout lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
