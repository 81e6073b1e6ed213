/*
 * Binds the views of a LinearLayout-rooted list screen: a toolbar and an image, an empty-state
 * group with a button, and a content group holding a RecyclerView. bind searches below the root
 * for the six ids in a fixed order and, once all are found, passes them positionally to the
 * constructor. The resulting instance only holds references and adds no behaviour beyond getRoot.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_list that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;
    public final ImageView addButtonMenu;
    public final LinearLayout linearLayoutEmptyState;
    public final MaterialButton buttonCreateAutoPayment;
    public final LinearLayout linearLayoutContent;
    public final RecyclerView recyclerViewPaymentCards;

    /**
     * Takes the views positionally; linearLayoutEmptyState and linearLayoutContent share a type,
     * so swapping those two arguments would compile and bind each field to the other group.
     */
    public FragmentAutoPaymentsListBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView addButtonMenu, LinearLayout linearLayoutEmptyState, MaterialButton buttonCreateAutoPayment, LinearLayout linearLayoutContent, RecyclerView recyclerViewPaymentCards) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.addButtonMenu = addButtonMenu;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.buttonCreateAutoPayment = buttonCreateAutoPayment;
        this.linearLayoutContent = linearLayoutContent;
        this.recyclerViewPaymentCards = recyclerViewPaymentCards;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentsListBinding bind(View rootView) {
        // Records each id right before its lookup so that, after a break, it still holds the id
        // whose view was not found.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants but not the root itself, so giving
            // the root this id would not satisfy the lookup.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.addButtonMenu;
            ImageView addButtonMenu = ViewBindings.findChildViewById(rootView, id);
            if (addButtonMenu == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
                break missingId;
            }

            id = R.id.buttonCreateAutoPayment;
            MaterialButton buttonCreateAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateAutoPayment == null) {
                break missingId;
            }

            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.recyclerViewPaymentCards;
            RecyclerView recyclerViewPaymentCards = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPaymentCards == null) {
                break missingId;
            }

            // Runs only when all six lookups returned non-null views; the cast then assumes the
            // root is a LinearLayout.
            return new FragmentAutoPaymentsListBinding((LinearLayout) rootView, toolbar, addButtonMenu, linearLayoutEmptyState, buttonCreateAutoPayment, linearLayoutContent, recyclerViewPaymentCards);
        }
        // getResourceName gives the full package:type/entry name, so a missing recycler view is
        // reported by a name ending in id/recyclerViewPaymentCards.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
