/*
 * Keeps typed references to the views of the screen listing connected metering points: a content
 * block, an empty-state block, the list and a toolbar. bind finds the four views under the given
 * root in a fixed order, builds the object only when all are present, and otherwise throws naming
 * the first absent id. getRoot returns the LinearLayout root.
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
 * The views of R.layout.fragment_connected_energy_metering_points that have an id, as the screens read them.
 */
public final class FragmentConnectedEnergyMeteringPointsBinding implements ViewBinding {
    /**
     * The inflated layout, returned by getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout linearLayoutContent;

    public final LinearLayout linearLayoutEmptyState;

    public final RecyclerView recyclerViewMeteringPoints;

    public final MaterialToolbar toolbar;

    /**
     * Copies the given views into final fields, so a binding never points at other views after it
     * is built. No argument is checked for null here.
     */
    public FragmentConnectedEnergyMeteringPointsBinding(LinearLayout rootView, LinearLayout linearLayoutContent, LinearLayout linearLayoutEmptyState, RecyclerView recyclerViewMeteringPoints, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutContent = linearLayoutContent;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.recyclerViewMeteringPoints = recyclerViewMeteringPoints;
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
    public static FragmentConnectedEnergyMeteringPointsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw. Falling off the end of the
        // block is not possible, because its last statement returns.
        missingId: {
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

            id = R.id.recyclerViewMeteringPoints;
            RecyclerView recyclerViewMeteringPoints = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMeteringPoints == null) {
                break missingId;
            }

            // The toolbar is checked last. A layout missing both the list and the toolbar reports
            // only the list's id.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four lookups succeed. Any other root
            // type throws ClassCastException.
            return new FragmentConnectedEnergyMeteringPointsBinding((LinearLayout) rootView, linearLayoutContent, linearLayoutEmptyState, recyclerViewMeteringPoints, toolbar);
        }
        // getResourceName gives the full name of the id held in the id variable, so the exception
        // shows which view the layout lacks.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
