/*
 * Keeps typed references to the views of the energy orders screen: the add menu image, the orders
 * list and the toolbar. bind finds each one under the given root in a fixed order, builds the
 * object only when all three exist, and otherwise throws a NullPointerException naming the first
 * missing id. getRoot returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_energy_orders that have an id, as the screens read them.
 */
public final class FragmentEnergyOrdersBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Found by R.id.imageMenuAdd under this layout's own root. Another layout with the same id is
     * a separate view.
     */
    public final ShapeableImageView imageMenuAdd;

    public final RecyclerView recyclerOrders;

    public final MaterialToolbar toolbar;

    public FragmentEnergyOrdersBinding(LinearLayout rootView, ShapeableImageView imageMenuAdd, RecyclerView recyclerOrders, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.imageMenuAdd = imageMenuAdd;
        this.recyclerOrders = recyclerOrders;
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
    public static FragmentEnergyOrdersBinding bind(View rootView) {
        int id;
        // A failed lookup breaks to the throw after this block. The id variable still holds the id
        // that failed.
        missingId: {
            id = R.id.imageMenuAdd;
            ShapeableImageView imageMenuAdd = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuAdd == null) {
                break missingId;
            }

            id = R.id.recyclerOrders;
            RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrders == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root only once all three views were found. A non-LinearLayout root throws
            // ClassCastException here.
            return new FragmentEnergyOrdersBinding((LinearLayout) rootView, imageMenuAdd, recyclerOrders, toolbar);
        }
        // Builds the message from the failing id's resource name. For example, if recyclerOrders
        // is missing, the message names that id, not the toolbar.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
