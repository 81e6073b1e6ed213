/*
 * Finds the nine views of the business tariff info screen once in bind and keeps them, with the
 * root, in final fields. bind checks each id in turn and returns a holder only when every view is
 * present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_tariff_info_b2b that have an id, as the screens read them.
 */
public final class FragmentTariffInfoB2bBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, but only after all nine lookups succeed.
     */
    private final LinearLayout rootView;

    /**
     * Found as a LinearLayout, since the assignment in bind casts to that type.
     */
    public final LinearLayout fixedPartPriceConstraintLayout;

    public final MaterialTextView fpPriceValueText;

    public final LinearLayout fullPriceConstraintLayout;

    public final MaterialTextView fxpPriceValueText;

    /**
     * Bound from infoLl as a MaterialTextView, so bind's assignment fails with ClassCastException
     * if a layout puts another view type under that id.
     */
    public final MaterialTextView infoLl;

    public final LinearLayout marketPriceLinearLayout;

    public final RecyclerView tariffInfoRecycler;

    public final MaterialTextView tariffNameText;

    public final MaterialToolbar toolbar;

    public FragmentTariffInfoB2bBinding(LinearLayout rootView, LinearLayout fixedPartPriceConstraintLayout, MaterialTextView fpPriceValueText, LinearLayout fullPriceConstraintLayout, MaterialTextView fxpPriceValueText, MaterialTextView infoLl, LinearLayout marketPriceLinearLayout, RecyclerView tariffInfoRecycler, MaterialTextView tariffNameText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fixedPartPriceConstraintLayout = fixedPartPriceConstraintLayout;
        this.fpPriceValueText = fpPriceValueText;
        this.fullPriceConstraintLayout = fullPriceConstraintLayout;
        this.fxpPriceValueText = fxpPriceValueText;
        this.infoLl = infoLl;
        this.marketPriceLinearLayout = marketPriceLinearLayout;
        this.tariffInfoRecycler = tariffInfoRecycler;
        this.tariffNameText = tariffNameText;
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
    public static FragmentTariffInfoB2bBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after any break it names the view that
        // was missing.
        int id;
        // A break leaves this labelled block and skips the return, landing on the throw below it.
        missingId: {
            id = R.id.fixedPartPriceConstraintLayout;
            // findChildViewById returns its generic type, so the cast to LinearLayout happens at
            // this assignment; a view of another type fails here with ClassCastException.
            LinearLayout fixedPartPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedPartPriceConstraintLayout == null) {
                break missingId;
            }

            id = R.id.fpPriceValueText;
            MaterialTextView fpPriceValueText = ViewBindings.findChildViewById(rootView, id);
            if (fpPriceValueText == null) {
                break missingId;
            }

            id = R.id.fullPriceConstraintLayout;
            LinearLayout fullPriceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullPriceConstraintLayout == null) {
                break missingId;
            }

            id = R.id.fxpPriceValueText;
            MaterialTextView fxpPriceValueText = ViewBindings.findChildViewById(rootView, id);
            if (fxpPriceValueText == null) {
                break missingId;
            }

            id = R.id.infoLl;
            // If the four earlier lookups succeed and this one returns null, id still equals
            // R.id.infoLl at the break, and the message names infoLl.
            MaterialTextView infoLl = ViewBindings.findChildViewById(rootView, id);
            if (infoLl == null) {
                break missingId;
            }

            id = R.id.marketPriceLinearLayout;
            LinearLayout marketPriceLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketPriceLinearLayout == null) {
                break missingId;
            }

            id = R.id.tariffInfoRecycler;
            RecyclerView tariffInfoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tariffInfoRecycler == null) {
                break missingId;
            }

            id = R.id.tariffNameText;
            MaterialTextView tariffNameText = ViewBindings.findChildViewById(rootView, id);
            if (tariffNameText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new FragmentTariffInfoB2bBinding((LinearLayout) rootView, fixedPartPriceConstraintLayout, fpPriceValueText, fullPriceConstraintLayout, fxpPriceValueText, infoLl, marketPriceLinearLayout, tariffInfoRecycler, tariffNameText, toolbar);
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
