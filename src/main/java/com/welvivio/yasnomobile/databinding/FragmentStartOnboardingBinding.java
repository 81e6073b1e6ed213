/*
 * Finds the eight views of the start onboarding screen once in bind and keeps them, with the root,
 * in final fields for the screens to read. bind tries each id in turn and builds the holder only
 * when all are found. The first missing id is reported by name through a NullPointerException.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_start_onboarding that have an id, as the screens read them.
 */
public final class FragmentStartOnboardingBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout only after all eight children are found, so a
     * missing child is reported before a wrong root type.
     */
    private final LinearLayout rootView;

    public final MaterialButton continueOnboardingButton;

    public final MaterialTextView headerTextView;

    public final MaterialButton menuBackButton;

    public final ShapeableImageView menuIconImageView;

    public final MotionLayout motionLayout;

    public final RecyclerView onboardingStepsList;

    public final MaterialButton resetOnboardingButton;

    public final MaterialTextView subHeaderTextView;

    public FragmentStartOnboardingBinding(LinearLayout rootView, MaterialButton continueOnboardingButton, MaterialTextView headerTextView, MaterialButton menuBackButton, ShapeableImageView menuIconImageView, MotionLayout motionLayout, RecyclerView onboardingStepsList, MaterialButton resetOnboardingButton, MaterialTextView subHeaderTextView) {
        this.rootView = rootView;
        this.continueOnboardingButton = continueOnboardingButton;
        this.headerTextView = headerTextView;
        this.menuBackButton = menuBackButton;
        this.menuIconImageView = menuIconImageView;
        this.motionLayout = motionLayout;
        this.onboardingStepsList = onboardingStepsList;
        this.resetOnboardingButton = resetOnboardingButton;
        this.subHeaderTextView = subHeaderTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentStartOnboardingBinding bind(View rootView) {
        // Always holds the id being tried, so after a break it names the view that was missing.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below.
        missingId: {
            id = R.id.continueOnboardingButton;
            // findChildViewById is generic, so its result is cast to MaterialButton at this
            // assignment. A view of another type under this id throws ClassCastException rather
            // than the missing-view error.
            MaterialButton continueOnboardingButton = ViewBindings.findChildViewById(rootView, id);
            if (continueOnboardingButton == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            // If continueOnboardingButton is found but this lookup returns null, id still equals
            // R.id.headerTextView when the break runs, and the message names headerTextView.
            MaterialTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.menuBackButton;
            MaterialButton menuBackButton = ViewBindings.findChildViewById(rootView, id);
            if (menuBackButton == null) {
                break missingId;
            }

            id = R.id.menuIconImageView;
            ShapeableImageView menuIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (menuIconImageView == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.onboardingStepsList;
            RecyclerView onboardingStepsList = ViewBindings.findChildViewById(rootView, id);
            if (onboardingStepsList == null) {
                break missingId;
            }

            id = R.id.resetOnboardingButton;
            MaterialButton resetOnboardingButton = ViewBindings.findChildViewById(rootView, id);
            if (resetOnboardingButton == null) {
                break missingId;
            }

            id = R.id.subHeaderTextView;
            MaterialTextView subHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderTextView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new FragmentStartOnboardingBinding((LinearLayout) rootView, continueOnboardingButton, headerTextView, menuBackButton, menuIconImageView, motionLayout, onboardingStepsList, resetOnboardingButton, subHeaderTextView);
        }
        // Resolves the numeric id to its full resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
