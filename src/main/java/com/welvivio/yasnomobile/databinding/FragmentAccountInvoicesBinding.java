/*
 * Binds an invoices screen with a toolbar, tabs, a list, and loading and empty-state views. Five
 * of the eight looked-up views (the empty-state frame, a skeleton frame, the content layout, a
 * progress bar and the empty title) are passed to the superclass constructor rather than stored
 * here, so this class keeps only the list, the tabs and the toolbar as its own fields. bind finds
 * all eight views in layout order before any object is built.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_account_invoices that have an id, as the screens read them.
 */
public final class FragmentAccountInvoicesBinding extends app.binding.AccountInvoicesBinding implements ViewBinding {
    /**
     * This root is kept only here; the superclass constructor receives no root, and getRoot below
     * returns this reference.
     */
    private final LinearLayout rootView;

    public final RecyclerView recyclerViewAccountInvoices;

    public final TabLayout tabs;

    public final MaterialToolbar toolbar;

    /**
     * The five views for super arrive in the order bind found them, frameLayoutEmptyState through
     * textViewEmptyTitle, leaving out the three this class keeps.
     */
    public FragmentAccountInvoicesBinding(LinearLayout rootView, android.widget.FrameLayout frameLayoutEmptyState, android.widget.FrameLayout invoicesSkeleton, LinearLayout linearLayoutContent, android.widget.ProgressBar progressIndicator, RecyclerView recyclerViewAccountInvoices, TabLayout tabs, android.widget.TextView textViewEmptyTitle, MaterialToolbar toolbar) {
        super(frameLayoutEmptyState, invoicesSkeleton, linearLayoutContent, progressIndicator, textViewEmptyTitle);
        this.rootView = rootView;
        this.recyclerViewAccountInvoices = recyclerViewAccountInvoices;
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
    public static FragmentAccountInvoicesBinding bind(View rootView) {
        int id;
        missingId: {
            // bind looks up every view, including those meant for the superclass, so a missing
            // skeleton or progress bar stops it exactly like a missing toolbar.
            id = R.id.frameLayoutEmptyState;
            android.widget.FrameLayout frameLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.invoicesSkeleton;
            android.widget.FrameLayout invoicesSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (invoicesSkeleton == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            // Typed as plain ProgressBar, so any subclass with this id in the layout still binds;
            // a view of an unrelated class fails with a ClassCastException at this assignment.
            android.widget.ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerViewAccountInvoices;
            RecyclerView recyclerViewAccountInvoices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAccountInvoices == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.textViewEmptyTitle;
            android.widget.TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmptyTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentAccountInvoicesBinding((LinearLayout) rootView, frameLayoutEmptyState, invoicesSkeleton, linearLayoutContent, progressIndicator, recyclerViewAccountInvoices, tabs, textViewEmptyTitle, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
