/*
 * Binds a LinearLayout-rooted screen's views: an empty-state group, a results group, a shimmer
 * container, a RecyclerView, a toolbar with a separate title TextView, a linear progress indicator
 * and a BottomPaymentView from the app's own ui package. bind looks up all eight ids below the
 * root in declaration order and builds the instance only when every one is present, so an instance
 * created by bind has no null fields.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;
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

    /**
     * Typed as ShimmerFrameLayout, not LinearLayout as the name suggests, so shimmer methods are
     * reachable directly from this field.
     */
    public final ShimmerFrameLayout linearLayoutSkeleton;

    public final RecyclerView recyclerViewBalance;

    public final MaterialToolbar toolbar;

    /**
     * Looked up on its own rather than through toolbar, so it is found wherever it sits below the
     * root, inside the toolbar or not.
     */
    public final TextView toolbarTitle;

    public final LinearProgressIndicator progressIndicator;

    /**
     * The found view is assigned to this custom type without a check in this class, so a different
     * view type under id paymentView surfaces as a ClassCastException at that assignment in bind,
     * not as the missing-view error.
     */
    public final BottomPaymentView paymentView;

    public FragmentBalanceHistoryBinding(LinearLayout rootView, LinearLayout linearLayoutEmptyView, LinearLayout linearLayoutResults, ShimmerFrameLayout linearLayoutSkeleton, RecyclerView recyclerViewBalance, MaterialToolbar toolbar, TextView toolbarTitle, LinearProgressIndicator progressIndicator, BottomPaymentView paymentView) {
        this.rootView = rootView;
        this.linearLayoutEmptyView = linearLayoutEmptyView;
        this.linearLayoutResults = linearLayoutResults;
        this.linearLayoutSkeleton = linearLayoutSkeleton;
        this.recyclerViewBalance = recyclerViewBalance;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.progressIndicator = progressIndicator;
        this.paymentView = paymentView;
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
        // Holds the id of the most recent lookup; when one fails, this is the id that gets
        // reported.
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

            // Example: if linearLayoutSkeleton is absent while the two groups before it exist, the
            // block is left here and recyclerViewBalance onward is never searched.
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

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.paymentView;
            BottomPaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
            if (paymentView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the root cast is the one step that can
            // still fail after all lookups pass.
            return new FragmentBalanceHistoryBinding((LinearLayout) rootView, linearLayoutEmptyView, linearLayoutResults, linearLayoutSkeleton, recyclerViewBalance, toolbar, toolbarTitle, progressIndicator, paymentView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
