package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.include_payments_history_skeleton that have an id, as the screens read them.
 */
public final class IncludePaymentsHistorySkeletonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShimmerFrameLayout paymentsSkeleton;

    public IncludePaymentsHistorySkeletonBinding(LinearLayout rootView, ShimmerFrameLayout paymentsSkeleton) {
        this.rootView = rootView;
        this.paymentsSkeleton = paymentsSkeleton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static IncludePaymentsHistorySkeletonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.paymentsSkeleton;
            ShimmerFrameLayout paymentsSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (paymentsSkeleton == null) {
                break missingId;
            }

            return new IncludePaymentsHistorySkeletonBinding((LinearLayout) rootView, paymentsSkeleton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
