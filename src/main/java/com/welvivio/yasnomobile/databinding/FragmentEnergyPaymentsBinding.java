/*
 * Keeps typed references to the two views of the energy payments screen: the invoice list and the
 * toolbar. bind finds both under the given root, builds the object only when both exist, and
 * otherwise throws naming the missing id. getRoot returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_energy_payments that have an id, as the screens read them.
 */
public final class FragmentEnergyPaymentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerInvoices;

    public final MaterialToolbar toolbar;

    public FragmentEnergyPaymentsBinding(LinearLayout rootView, RecyclerView recyclerInvoices, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerInvoices = recyclerInvoices;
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
    public static FragmentEnergyPaymentsBinding bind(View rootView) {
        int id;
        // With two lookups, a layout missing both views reports only recyclerInvoices, because
        // that one is checked first.
        missingId: {
            id = R.id.recyclerInvoices;
            RecyclerView recyclerInvoices = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInvoices == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the root is of another
            // type.
            return new FragmentEnergyPaymentsBinding((LinearLayout) rootView, recyclerInvoices, toolbar);
        }
        // Turns the id kept in the id variable into its resource name for the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
