package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_partner_offers that have an id, as the screens read them.
 */
public final class FragmentPartnerOffersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerViewPartnerOffers;

    public final MaterialToolbar toolbar;

    public FragmentPartnerOffersBinding(LinearLayout rootView, RecyclerView recyclerViewPartnerOffers, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerViewPartnerOffers = recyclerViewPartnerOffers;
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
    public static FragmentPartnerOffersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewPartnerOffers;
            RecyclerView recyclerViewPartnerOffers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPartnerOffers == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPartnerOffersBinding((LinearLayout) rootView, recyclerViewPartnerOffers, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
