/*
 * Binds four views of the older partner-offers layout: an app bar, a title text, an appcompat
 * Toolbar and the offers list. bind finds each under the inflated root and creates the binding
 * only when none is missing; getRoot returns that root as a LinearLayout.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_partner_offers_old that have an id, as the screens read them.
 */
public final class FragmentPartnerOffersOldBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppBarLayout appbar;

    public final TextView textToolbarTitle;

    public final Toolbar toolbar;

    public final RecyclerView recyclerViewPartnerOffers;

    public FragmentPartnerOffersOldBinding(LinearLayout rootView, AppBarLayout appbar, TextView textToolbarTitle, Toolbar toolbar, RecyclerView recyclerViewPartnerOffers) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.textToolbarTitle = textToolbarTitle;
        this.toolbar = toolbar;
        this.recyclerViewPartnerOffers = recyclerViewPartnerOffers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentPartnerOffersOldBinding bind(View rootView) {
        int id;
        missingId: {
            // The same id-then-check pattern repeats for every view, so when control leaves the
            // block, id holds the id of the lookup that just returned null.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The layout id is text_toolbar_title; the field keeps the camel-case form
            // textToolbarTitle, so code reads the view through the field name, not the id's
            // spelling.
            id = R.id.text_toolbar_title;
            TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Declared as the appcompat Toolbar, so any subclass of it passes here; a view with
            // this id of another class fails the implicit cast with ClassCastException rather than
            // the missing-id message.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recyclerViewPartnerOffers;
            RecyclerView recyclerViewPartnerOffers = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPartnerOffers == null) {
                break missingId;
            }

            return new FragmentPartnerOffersOldBinding((LinearLayout) rootView, appbar, textToolbarTitle, toolbar, recyclerViewPartnerOffers);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
