/*
 * Keeps typed references to the three views of the screen listing connected energy contracts: two
 * buttons and the list. bind finds each view under the given root in a fixed order and builds the
 * object only when all three exist. Otherwise it throws a NullPointerException naming the first
 * missing id. getRoot returns the LinearLayout root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_connected_energy_contracts that have an id, as the screens read them.
 */
public final class FragmentConnectedEnergyContractsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton buttonAddMore;

    public final MaterialButton buttonConfirm;

    public final RecyclerView recyclerConnectedEnergyContracts;

    /**
     * Stores the given views without checking them. Only bind guarantees that none is null.
     */
    public FragmentConnectedEnergyContractsBinding(LinearLayout rootView, MaterialButton buttonAddMore, MaterialButton buttonConfirm, RecyclerView recyclerConnectedEnergyContracts) {
        this.rootView = rootView;
        this.buttonAddMore = buttonAddMore;
        this.buttonConfirm = buttonConfirm;
        this.recyclerConnectedEnergyContracts = recyclerConnectedEnergyContracts;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentConnectedEnergyContractsBinding bind(View rootView) {
        int id;
        // If a lookup fails, break leaves this block and control goes to the throw. Only a full
        // set of views reaches the return.
        missingId: {
            id = R.id.buttonAddMore;
            MaterialButton buttonAddMore = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddMore == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.recyclerConnectedEnergyContracts;
            RecyclerView recyclerConnectedEnergyContracts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerConnectedEnergyContracts == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the three
            // lookups have passed.
            return new FragmentConnectedEnergyContractsBinding((LinearLayout) rootView, buttonAddMore, buttonConfirm, recyclerConnectedEnergyContracts);
        }
        // Turns the id kept in the id variable into its resource name. If buttonConfirm is
        // missing, for example, the id is R.id.buttonConfirm and the message names it, since
        // buttonAddMore was found first.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
