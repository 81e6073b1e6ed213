/*
 * Keeps typed references to the views of the contracts management screen and passes two of them,
 * the content and empty-state layouts, to the superclass constructor. This class does not keep
 * those two in its own fields. bind finds six views under the given root in layout order, builds
 * the object only when all exist, and otherwise throws naming the first missing id. getRoot
 * returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_contracts_management that have an id, as the screens read them.
 */
public final class FragmentContractsManagementBinding extends app.binding.ContractsManagementBinding implements ViewBinding {
    /**
     * The inflated layout, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final MaterialButton buttonEmptyStateAddAccount;

    public final ShapeableImageView imageMenuAdd;

    public final RecyclerView recyclerViewAccounts;

    public final MaterialToolbar toolbar;

    /**
     * Takes seven views but stores five here. The content and empty-state layouts go only to the
     * superclass, whose fields hold them if it keeps them.
     */
    public FragmentContractsManagementBinding(LinearLayout rootView, MaterialButton buttonEmptyStateAddAccount, ShapeableImageView imageMenuAdd, LinearLayout linearLayoutContent, LinearLayout linearLayoutEmptyState, RecyclerView recyclerViewAccounts, MaterialToolbar toolbar) {
        // Must be the first statement, as Java requires, so the superclass receives the two
        // layouts before this constructor's own fields are assigned.
        super(linearLayoutContent, linearLayoutEmptyState);
        this.rootView = rootView;
        this.buttonEmptyStateAddAccount = buttonEmptyStateAddAccount;
        this.imageMenuAdd = imageMenuAdd;
        this.recyclerViewAccounts = recyclerViewAccounts;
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
    public static FragmentContractsManagementBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonEmptyStateAddAccount;
            MaterialButton buttonEmptyStateAddAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyStateAddAccount == null) {
                break missingId;
            }

            id = R.id.imageMenuAdd;
            ShapeableImageView imageMenuAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuAdd == null) {
                break missingId;
            }

            // Required even though this class keeps no field for it, because it is passed on to
            // the superclass.
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.recyclerViewAccounts;
            RecyclerView recyclerViewAccounts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAccounts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root to LinearLayout after all six lookups have passed. A different root
            // type throws ClassCastException.
            return new FragmentContractsManagementBinding((LinearLayout) rootView, buttonEmptyStateAddAccount, imageMenuAdd, linearLayoutContent, linearLayoutEmptyState, recyclerViewAccounts, toolbar);
        }
        // Names the id that failed, for example R.id.linearLayoutEmptyState when the first three
        // views were found but that one was not.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
