/*
 * Binds the sent-energy-order details layout: a menu image, the order status history list, the
 * toolbar and three included cards. The plain views are found directly under the inflated root.
 * Each card is found by its include id and then handed to CardRecyclerListBinding.bind, so the
 * three card fields are separate nested bindings of one shared card layout. The binding is built
 * only when every lookup succeeds, and getRoot returns the root LinearLayout.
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
 * The views of R.layout.fragment_sent_energy_order_details that have an id, as the screens read them.
 */
public final class FragmentSentEnergyOrderDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageMenu;

    public final RecyclerView recyclerOrderStatusHistory;

    public final MaterialToolbar toolbar;

    /** The cards of the order's tariff details, metering points and documents (each a list). */
    public final CardRecyclerListBinding includeCardTariffDetails;

    /**
     * Same class as includeCardTariffDetails but bound from a different include root, so each card
     * field refers to its own set of views.
     */
    public final CardRecyclerListBinding includeCardMeteringPoints;

    public final CardRecyclerListBinding includeCardDocuments;

    public FragmentSentEnergyOrderDetailsBinding(LinearLayout rootView, ShapeableImageView imageMenu, RecyclerView recyclerOrderStatusHistory, MaterialToolbar toolbar, CardRecyclerListBinding includeCardTariffDetails, CardRecyclerListBinding includeCardMeteringPoints, CardRecyclerListBinding includeCardDocuments) {
        this.rootView = rootView;
        this.imageMenu = imageMenu;
        this.recyclerOrderStatusHistory = recyclerOrderStatusHistory;
        this.toolbar = toolbar;
        this.includeCardTariffDetails = includeCardTariffDetails;
        this.includeCardMeteringPoints = includeCardMeteringPoints;
        this.includeCardDocuments = includeCardDocuments;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentSentEnergyOrderDetailsBinding bind(View rootView) {
        int id;
        // Setting id before each lookup means a break from this labeled block leaves the missing
        // view's id in place for the exception below.
        missingId: {
            id = R.id.imageMenu;
            ShapeableImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
            if (imageMenu == null) {
                break missingId;
            }

            id = R.id.recyclerOrderStatusHistory;
            RecyclerView recyclerOrderStatusHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOrderStatusHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only the include's root is fetched here, as a plain View; its inner views are
            // resolved by the nested bind call on it.
            id = R.id.includeCardTariffDetails;
            View includeCardTariffDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (includeCardTariffDetailsView == null) {
                break missingId;
            }
            // Exceptions from a nested bind are not caught, so they leave this method unchanged
            // instead of going through the missing-id message.
            CardRecyclerListBinding includeCardTariffDetails = CardRecyclerListBinding.bind(includeCardTariffDetailsView);

            id = R.id.includeCardMeteringPoints;
            View includeCardMeteringPointsView = ViewBindings.findChildViewById(rootView, id);
            if (includeCardMeteringPointsView == null) {
                break missingId;
            }
            CardRecyclerListBinding includeCardMeteringPoints = CardRecyclerListBinding.bind(includeCardMeteringPointsView);

            id = R.id.includeCardDocuments;
            View includeCardDocumentsView = ViewBindings.findChildViewById(rootView, id);
            if (includeCardDocumentsView == null) {
                break missingId;
            }
            // Example: if the metering-points include is absent, the tariff-details card is
            // already bound, id is R.id.includeCardMeteringPoints at the break, and the documents
            // card is never looked up.
            CardRecyclerListBinding includeCardDocuments = CardRecyclerListBinding.bind(includeCardDocumentsView);

            return new FragmentSentEnergyOrderDetailsBinding((LinearLayout) rootView, imageMenu, recyclerOrderStatusHistory, toolbar, includeCardTariffDetails, includeCardMeteringPoints, includeCardDocuments);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
