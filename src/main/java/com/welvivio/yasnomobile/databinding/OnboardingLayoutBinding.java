package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.core_ui.views.SegmentedProgressBar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.onboarding_layout that have an id, as the screens read them.
 */
public final class OnboardingLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonContinue;

    public final MaterialTextView collapsedTitle;

    public final LinearLayout contentLayout;

    public final MaterialTextView expandedTitle;

    public final LinearLayout outerSceneLayout;

    public final SegmentedProgressBar progressBar;

    public final MaterialTextView progressTitle;

    public final MaterialToolbar toolbar;

    /** The content container under the name the tariff plans screen reads (same view as contentLayout). */
    public final LinearLayout container;

    /** The toolbar's menu icon that opens the onboarding menu. */
    public final ImageView menuIconImageView;

    /** The content container under the name the metering points screen reads (same view as contentLayout). */
    public final LinearLayout contentContainer;

    /** The continue button under the name the metering points screen reads (same view as buttonContinue). */
    public final MaterialButton continueButton;

    /** The content container under the name the business details screen reads (same view as contentLayout). */
    public final LinearLayout dynamicContainer;

    public OnboardingLayoutBinding(LinearLayout rootView, MaterialButton buttonContinue, MaterialTextView collapsedTitle, LinearLayout contentLayout, MaterialTextView expandedTitle, LinearLayout outerSceneLayout, SegmentedProgressBar progressBar, MaterialTextView progressTitle, MaterialToolbar toolbar, ImageView menuIconImageView) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.collapsedTitle = collapsedTitle;
        this.contentLayout = contentLayout;
        this.expandedTitle = expandedTitle;
        this.outerSceneLayout = outerSceneLayout;
        this.progressBar = progressBar;
        this.progressTitle = progressTitle;
        this.toolbar = toolbar;
        this.container = contentLayout;
        this.menuIconImageView = menuIconImageView;
        this.contentContainer = contentLayout;
        this.continueButton = buttonContinue;
        this.dynamicContainer = contentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static OnboardingLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonContinue;
            MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonContinue == null) {
                break missingId;
            }

            id = R.id.collapsedTitle;
            MaterialTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
            if (collapsedTitle == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.expandedTitle;
            MaterialTextView expandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (expandedTitle == null) {
                break missingId;
            }

            id = R.id.outerSceneLayout;
            LinearLayout outerSceneLayout = ViewBindings.findChildViewById(rootView, id);
            if (outerSceneLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            SegmentedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressTitle;
            MaterialTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
            if (progressTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.menuIconImageView;
            ImageView menuIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (menuIconImageView == null) {
                break missingId;
            }

            return new OnboardingLayoutBinding((LinearLayout) rootView, buttonContinue, collapsedTitle, contentLayout, expandedTitle, outerSceneLayout, progressBar, progressTitle, toolbar, menuIconImageView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** The scroll view around the content, which the metering points screen scrolls to a field with an error. */
    public androidx.core.widget.NestedScrollView getScrollableContent() {
        return rootView.findViewById(R.id.scrollableContent);
    }

    /** The step progress bar (the screens' progressIndicator). */
    public SegmentedProgressBar getProgressIndicator() {
        return progressBar;
    }
}
