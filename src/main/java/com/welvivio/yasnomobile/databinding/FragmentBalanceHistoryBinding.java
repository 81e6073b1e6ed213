package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_balance_history that have an id, as the screens read them.
 */
public final class FragmentBalanceHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout linearLayoutEmptyView;

    public final LinearLayout linearLayoutResults;

    public final ShimmerFrameLayout linearLayoutSkeleton;

    public final RecyclerView recyclerViewBalance;

    public final MaterialToolbar toolbar;

    public FragmentBalanceHistoryBinding(LinearLayout rootView, LinearLayout linearLayoutEmptyView, LinearLayout linearLayoutResults, ShimmerFrameLayout linearLayoutSkeleton, RecyclerView recyclerViewBalance, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutEmptyView = linearLayoutEmptyView;
        this.linearLayoutResults = linearLayoutResults;
        this.linearLayoutSkeleton = linearLayoutSkeleton;
        this.recyclerViewBalance = recyclerViewBalance;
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
    public static FragmentBalanceHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutEmptyView;
            LinearLayout linearLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyView == null) {
                break missingId;
            }

            id = R.id.linearLayoutResults;
            LinearLayout linearLayoutResults = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutResults == null) {
                break missingId;
            }

            id = R.id.linearLayoutSkeleton;
            ShimmerFrameLayout linearLayoutSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSkeleton == null) {
                break missingId;
            }

            id = R.id.recyclerViewBalance;
            RecyclerView recyclerViewBalance = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBalance == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentBalanceHistoryBinding((LinearLayout) rootView, linearLayoutEmptyView, linearLayoutResults, linearLayoutSkeleton, recyclerViewBalance, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
