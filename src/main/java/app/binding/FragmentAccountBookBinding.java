/*
 * Binds the account book screen's six child views. Unlike the labelled-block bindings, bind hands
 * each lookup to the find helper, which throws at the first missing view, and the private
 * constructor means bind is the only way to build one. getRoot returns the root LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.base.payment.BottomPaymentView;

/**
 * The views of the account book screen (fragment_account_book): the years strip, the history list,
 * the content and empty containers and the payment view.
 */
public final class FragmentAccountBookBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout linearLayoutContent;
    public final LinearLayout linearLayoutEmptyView;
    public final BottomPaymentView paymentView;
    public final RecyclerView rvHistory;
    public final RecyclerView rvPeriod;
    public final MaterialToolbar toolbar;

    /**
     * Private, so every instance comes from bind and has passed all six lookups.
     */
    private FragmentAccountBookBinding(LinearLayout rootView, LinearLayout linearLayoutContent, LinearLayout linearLayoutEmptyView,
                                       BottomPaymentView paymentView, RecyclerView rvHistory, RecyclerView rvPeriod, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutEmptyView = linearLayoutEmptyView;
        this.paymentView = paymentView;
        this.rvHistory = rvHistory;
        this.rvPeriod = rvPeriod;
        this.toolbar = toolbar;
    }

    /**
     * Covariant override of ViewBinding.getRoot returning the LinearLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Finds each view by its id; throws NullPointerException naming the first one missing. */
    public static FragmentAccountBookBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the root cast runs first (a non-LinearLayout
        // root throws ClassCastException before any lookup), and among the lookups the first
        // missing view in this list is the one reported.
        return new FragmentAccountBookBinding((LinearLayout) rootView,
                find(rootView, R.id.linearLayoutContent),
                find(rootView, R.id.linearLayoutEmptyView),
                find(rootView, R.id.paymentView),
                find(rootView, R.id.rvHistory),
                find(rootView, R.id.rvPeriod),
                find(rootView, R.id.toolbar));
    }

    /**
     * The cast to V is unchecked under erasure, so this suppression only silences the warning; a
     * view of the wrong class fails with ClassCastException where the result is used as a
     * constructor argument.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        // A null here means no child carries the id; the message names it by resource name rather
        // than its integer.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (V) view;
    }
}
