/*
 * Holds the payment-methods screen's toolbar, two containers for the empty state and the content,
 * the card list and the add-card button. bind resolves all five under an inflated root in a fixed
 * sequence and throws on the first absent one, so a built instance has every field set. getRoot
 * returns the LinearLayout given to bind.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_payment_methods that have an id, as the screens read them.
 */
public final class FragmentPaymentMethodsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;
    /**
     * Both containers are required: bind needs each id present in the tree, and a hidden container
     * still counts, because the lookup goes by id, not by visibility.
     */
    public final LinearLayout linearLayoutEmptyState;
    public final LinearLayout linearLayoutContent;
    public final RecyclerView recyclerViewPaymentCards;
    public final MaterialButton addCardButton;

    public FragmentPaymentMethodsBinding(LinearLayout rootView, MaterialToolbar toolbar, LinearLayout linearLayoutEmptyState, LinearLayout linearLayoutContent, RecyclerView recyclerViewPaymentCards, MaterialButton addCardButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.linearLayoutContent = linearLayoutContent;
        this.recyclerViewPaymentCards = recyclerViewPaymentCards;
        this.addCardButton = addCardButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentPaymentMethodsBinding bind(View rootView) {
        int id;
        // Every lookup sets id first, so breaking out of this labeled block carries the id of the
        // view that came back null.
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyState;
            LinearLayout linearLayoutEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyState == null) {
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

            // Example: if every view is present except addCardButton, the first four lookups
            // succeed, this one returns null, and the exception names R.id.addCardButton in its
            // package:id/addCardButton form.
            id = R.id.addCardButton;
            MaterialButton addCardButton = ViewBindings.findChildViewById(rootView, id);
            if (addCardButton == null) {
                break missingId;
            }

            // Reached only with all five views found; the root cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new FragmentPaymentMethodsBinding((LinearLayout) rootView, toolbar, linearLayoutEmptyState, linearLayoutContent, recyclerViewPaymentCards, addCardButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
