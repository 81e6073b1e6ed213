/*
 * Binds the payments-history layout: the toolbar, empty-state and content containers, a progress
 * bar, the payments list and two included sub-layouts. Plain views are fetched directly. For each
 * include, bind first finds the include's root view by its include id, then passes it to that
 * include's own binding class and stores the nested binding instead of the view. A built instance
 * therefore has every field non-null, and getRoot returns the LinearLayout passed to bind.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.databinding.IncludePaymentsHistorySelectBinding;
import com.welvivio.yasnomobile.databinding.IncludePaymentsHistorySkeletonBinding;

/**
 * The views of R.layout.fragment_payments_history that have an id, as the screens read them.
 */
public final class FragmentPaymentsHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;
    public final LinearLayout linearLayoutEmptyState;
    public final LinearLayout linearLayoutContent;
    public final ProgressBar progressIndicator;
    public final RecyclerView recyclerViewPayments;
    /**
     * These hold nested bindings built from the included layouts' root views, so the inner views
     * of each include are reached through them.
     */
    public final IncludePaymentsHistorySelectBinding includeSelect;
    public final IncludePaymentsHistorySkeletonBinding includeSkeleton;

    public FragmentPaymentsHistoryBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout linearLayoutEmptyState, LinearLayout linearLayoutContent, ProgressBar progressIndicator, RecyclerView recyclerViewPayments, IncludePaymentsHistorySelectBinding includeSelect, IncludePaymentsHistorySkeletonBinding includeSkeleton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.linearLayoutContent = linearLayoutContent;
        this.progressIndicator = progressIndicator;
        this.recyclerViewPayments = recyclerViewPayments;
        this.includeSelect = includeSelect;
        this.includeSkeleton = includeSkeleton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentPaymentsHistoryBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that, after a break from this labeled block, it
        // names the view that was missing.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewPayments;
            RecyclerView recyclerViewPayments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPayments == null) {
                break missingId;
            }

            id = R.id.includeSelect;
            // The include is fetched as a plain View because only its root is needed here; its
            // typed children come from the nested bind call below.
            View includeSelectView = ViewBindings.findChildViewById(rootView, id);
            if (includeSelectView == null) {
                break missingId;
            }
            // Runs only after the include root was found; any exception from the nested bind is
            // not caught here and leaves this method as thrown, not through the missing-id message
            // below.
            IncludePaymentsHistorySelectBinding includeSelect = IncludePaymentsHistorySelectBinding.bind(includeSelectView);

            id = R.id.includeSkeleton;
            View includeSkeletonView = ViewBindings.findChildViewById(rootView, id);
            if (includeSkeletonView == null) {
                break missingId;
            }
            // The skeleton include is bound only after the select include succeeded, so a failure
            // in the first means the second is never bound.
            IncludePaymentsHistorySkeletonBinding includeSkeleton = IncludePaymentsHistorySkeletonBinding.bind(includeSkeletonView);

            return new FragmentPaymentsHistoryBinding((LinearLayout) rootView, toolbar, linearLayoutEmptyState, linearLayoutContent, progressIndicator, recyclerViewPayments, includeSelect, includeSkeleton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
