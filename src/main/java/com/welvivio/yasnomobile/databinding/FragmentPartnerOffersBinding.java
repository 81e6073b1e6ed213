/*
 * Collects the eight views of the partner-offers layout that a screen reads: the offers list, the
 * toolbar and its title, a heading, and an info block with a logo, title and body. bind checks
 * them one at a time against an inflated root and builds the binding only when all eight are
 * present, so each public field is non-null once created. getRoot hands back the LinearLayout
 * passed to bind.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_partner_offers that the screen reads.
 */
public final class FragmentPartnerOffersBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerViewPartnerOffers;
    public final MaterialToolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView textTitleOffers;
    public final ConstraintLayout infoConstraintLayout;
    public final ImageView partnerInfoLogo;
    public final TextView partnerInfoTitle;
    public final TextView partnerInfoBody;

    /**
     * Private, so bind is the only place that creates an instance, and every argument it receives
     * has already passed a null check.
     */
    private FragmentPartnerOffersBinding(LinearLayout rootView, RecyclerView recyclerViewPartnerOffers, MaterialToolbar toolbar, TextView toolbarTitle, TextView textTitleOffers, ConstraintLayout infoConstraintLayout, ImageView partnerInfoLogo, TextView partnerInfoTitle, TextView partnerInfoBody) {
        this.rootView = rootView;
        this.recyclerViewPartnerOffers = recyclerViewPartnerOffers;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.textTitleOffers = textTitleOffers;
        this.infoConstraintLayout = infoConstraintLayout;
        this.partnerInfoLogo = partnerInfoLogo;
        this.partnerInfoTitle = partnerInfoTitle;
        this.partnerInfoBody = partnerInfoBody;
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
        // Each step stores the id first and breaks out of this labeled block on null; the code
        // after the block turns that id into a resource name and throws.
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
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.textTitleOffers;
            TextView textTitleOffers = ViewBindings.findChildViewById(rootView, id);
            if (textTitleOffers == null) {
                break missingId;
            }
            id = R.id.infoConstraintLayout;
            // The lookup is generic and assigns to the declared type, so a view with this id that
            // is not a ConstraintLayout fails with ClassCastException instead of the missing-id
            // message.
            ConstraintLayout infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoConstraintLayout == null) {
                break missingId;
            }
            id = R.id.partnerInfoLogo;
            ImageView partnerInfoLogo = ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoLogo == null) {
                break missingId;
            }
            id = R.id.partnerInfoTitle;
            TextView partnerInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoTitle == null) {
                break missingId;
            }
            // Example: if the first seven views exist and partnerInfoBody does not, id is
            // R.id.partnerInfoBody when the break happens, and the message names that id; nothing
            // partly bound is returned.
            id = R.id.partnerInfoBody;
            TextView partnerInfoBody = ViewBindings.findChildViewById(rootView, id);
            if (partnerInfoBody == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, matching the type getRoot declares.
            return new FragmentPartnerOffersBinding((LinearLayout) rootView, recyclerViewPartnerOffers, toolbar, toolbarTitle, textTitleOffers, infoConstraintLayout, partnerInfoLogo, partnerInfoTitle, partnerInfoBody);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
