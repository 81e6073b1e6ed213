/*
 * Binds the B2C meter-readings history layout under a LinearLayout root. The class extends
 * app.binding.MeterReadingHistoryB2cBinding: seven of the ten looked-up views are handed to that
 * superclass, and the statistics layout, shimmer skeleton, tabs and toolbar are kept in fields
 * here. The static bind looks up all ten views in alphabetical order and throws a
 * NullPointerException naming the first missing id. Otherwise it calls the constructor, which
 * first passes its share to the superclass and then sets its own fields.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_meter_readings_history_b2c that have an id, as the screens read them.
 */
public final class FragmentMeterReadingsHistoryB2cBinding extends app.binding.MeterReadingHistoryB2cBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout. getRoot returns it.
     */
    private final LinearLayout rootView;


    public final LinearLayout llStatistic;


    public final ShimmerFrameLayout meterReadingSkeleton;

    /**
     * The same TabLayout object that the constructor also passes to the superclass.
     */
    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    /**
     * The parameter order here differs from the superclass constructor's. The second argument is
     * typed as plain View, so any view class found under that id is accepted.
     */
    public FragmentMeterReadingsHistoryB2cBinding(LinearLayout rootView, MaterialButton buttonEmptyShowAll, android.view.View constraintLayoutData, LinearLayout linearLayoutEmptyState, LinearLayout llStatistic, RecyclerView meterReadingHistoryRecycler, ShimmerFrameLayout meterReadingSkeleton, android.widget.ProgressBar progressIndicator, TabLayout tabs, android.widget.TextView textEmptyStateTitle, MaterialToolbar toolbar) {
        // Must come first, as Java requires, so the superclass receives its views before this
        // class's fields are assigned. The views go in the superclass's own order: button, data
        // view, empty-state layout, recycler, progress bar, tabs, empty-state title.
        super(buttonEmptyShowAll, constraintLayoutData, linearLayoutEmptyState, meterReadingHistoryRecycler, progressIndicator, tabs, textEmptyStateTitle);
        this.rootView = rootView;
        this.llStatistic = llStatistic;
        this.meterReadingSkeleton = meterReadingSkeleton;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentMeterReadingsHistoryB2cBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonEmptyShowAll;
            MaterialButton buttonEmptyShowAll = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyShowAll == null) {
                break missingId;
            }

            id = R.id.constraintLayoutData;
            // Assigned to plain View, so the lookup cannot fail on the view's class; only a
            // missing id stops it.
            android.view.View constraintLayoutData = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutData == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.llStatistic;
            LinearLayout llStatistic = ViewBindings.findChildViewById(rootView, id);
            if (llStatistic == null) {
                break missingId;
            }

            id = R.id.meterReadingHistoryRecycler;
            RecyclerView meterReadingHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (meterReadingHistoryRecycler == null) {
                break missingId;
            }

            id = R.id.meterReadingSkeleton;
            ShimmerFrameLayout meterReadingSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (meterReadingSkeleton == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            android.widget.ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.textEmptyStateTitle;
            android.widget.TextView textEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
            if (textEmptyStateTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every lookup succeeded.
            return new FragmentMeterReadingsHistoryB2cBinding((LinearLayout) rootView, buttonEmptyShowAll, constraintLayoutData, linearLayoutEmptyState, llStatistic, meterReadingHistoryRecycler, meterReadingSkeleton, progressIndicator, tabs, textEmptyStateTitle, toolbar);
        }
        // The id still holds the failed lookup's value. For example, if only toolbar is missing,
        // the message names the toolbar id after nine successful lookups.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
