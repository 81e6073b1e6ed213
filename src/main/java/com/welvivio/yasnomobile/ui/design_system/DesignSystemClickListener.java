/*
 * Routes clicks on the design-system activity by the id given at construction. Id 0 closes the
 * activity, and 1 animates the form's segmented progress bar. Any other id builds a toggleLoading
 * object from the activity's state view model and passes it to y0_2.Q. Each branch reads the
 * activity's binding or view model at click time, so clicks must come after these are set up.
 */
package com.welvivio.yasnomobile.ui.design_system;

import android.view.View;

import androidx.lifecycle.k0_2;

import app.binding.FormScreenBinding;

import com.welvivio.core_ui.views.SegmentedProgressBar;

import oa.y0_2;

public final class DesignSystemClickListener implements View.OnClickListener {
    /**
     * Set once at construction and picks the onClick branch.
     */
    public final int id;
    public final DesignSystemActivity activity;

    public DesignSystemClickListener(DesignSystemActivity designSystemActivity, int id) {
        this.id = id;
        this.activity = designSystemActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        DesignSystemActivity designSystemActivity = this.activity;
        switch (id) {
            case 0: {
                int stability = DesignSystemActivity.STABILITY;
                Intrinsics.checkNotNullParameter(designSystemActivity, "this$0");
                designSystemActivity.finish();
                return;
            }
            case 1: {
                int stability = DesignSystemActivity.STABILITY;
                Intrinsics.checkNotNullParameter(designSystemActivity, "this$0");
                // binding is late-initialised by the activity, so a click before it is assigned
                // throws instead of dereferencing null.
                FormScreenBinding binding = designSystemActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SegmentedProgressBar segmentedProgressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(segmentedProgressBar, "segmentedProgressBar");
                // Every click passes the same 2.1f and 500L, so repeated clicks animate toward the
                // same point.
                SegmentedProgressBar.animateProgress$default(segmentedProgressBar, 2.1f, false, 500L, 2);
                return;
            }
            default: {
                int stability = DesignSystemActivity.STABILITY;
                Intrinsics.checkNotNullParameter(designSystemActivity, "this$0");
                DesignSystemStateViewModel viewModel = designSystemActivity.getViewModel();
                // A new toggleLoading instance is built around the view model on each click.
                y0_2.Q(k0_2.h(viewModel), null, null, new DesignSystemViewModel$toggleLoading$1(viewModel, null), 3);
                return;
            }
        }
    }
}
