package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_payments_history that have an id, as the screens read them.
 */
public final class FragmentPaymentsHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout includeSelect;

    public final MaterialTextView textViewSubTitle;

    public final MaterialTextView textViewTitle;

    public final LinearLayout includeSkeleton;

    public final ShimmerFrameLayout paymentsSkeleton;

    public final LinearLayout linearLayoutContent;

    public final ProgressBar progressIndicator;

    public final RecyclerView recyclerViewPayments;

    public final MaterialToolbar toolbar;

    public FragmentPaymentsHistoryBinding(LinearLayout rootView, LinearLayout includeSelect, MaterialTextView textViewSubTitle, MaterialTextView textViewTitle, LinearLayout includeSkeleton, ShimmerFrameLayout paymentsSkeleton, LinearLayout linearLayoutContent, ProgressBar progressIndicator, RecyclerView recyclerViewPayments, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.includeSelect = includeSelect;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
        this.includeSkeleton = includeSkeleton;
        this.paymentsSkeleton = paymentsSkeleton;
        this.linearLayoutContent = linearLayoutContent;
        this.progressIndicator = progressIndicator;
        this.recyclerViewPayments = recyclerViewPayments;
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
    public static FragmentPaymentsHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includeSelect;
            LinearLayout includeSelect = ViewBindings.findChildViewById(rootView, id);
            if (includeSelect == null) {
                break missingId;
            }

            id = R.id.textViewSubTitle;
            MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.includeSkeleton;
            LinearLayout includeSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (includeSkeleton == null) {
                break missingId;
            }

            id = R.id.paymentsSkeleton;
            ShimmerFrameLayout paymentsSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (paymentsSkeleton == null) {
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

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPaymentsHistoryBinding((LinearLayout) rootView, includeSelect, textViewSubTitle, textViewTitle, includeSkeleton, paymentsSkeleton, linearLayoutContent, progressIndicator, recyclerViewPayments, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
