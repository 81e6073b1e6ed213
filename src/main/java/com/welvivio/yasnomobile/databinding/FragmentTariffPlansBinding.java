/*
 * Keeps direct references to the six views with ids in the tariff plans layout, under an
 * OnboardingLayout root, so callers read fields instead of searching the view tree. The static
 * bind method builds it: it searches the given root for each id and stops at the first one that is
 * absent. Otherwise it passes all six views and the cast root to the constructor. Every field is
 * final, so the references never change after construction.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.welvivio.core_ui.views.RecyclerPageIndicator;
import com.welvivio.yasnomobile.R;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * The views of R.layout.fragment_tariff_plans that have an id, as the screens read them.
 */
public final class FragmentTariffPlansBinding implements ViewBinding {
    /**
     * Kept private and typed as OnboardingLayout. getRoot is the only way to reach it, and bind
     * fills it by casting the View it was given.
     */
    private final OnboardingLayout rootView;

    public final RecyclerPageIndicator recyclerPageIndicator;

    public final RecyclerView recyclerTariffs;

    public final TabLayout tabs;

    public final TextView textDescription;

    public final AppCompatTextView textPaymentModelTitle;

    public final AppCompatTextView textShippingDate;

    /**
     * Stores the references exactly as passed, with no null checks of its own. bind calls it only
     * after every lookup has returned a view.
     */
    public FragmentTariffPlansBinding(OnboardingLayout rootView, RecyclerPageIndicator recyclerPageIndicator, RecyclerView recyclerTariffs, TabLayout tabs, TextView textDescription, AppCompatTextView textPaymentModelTitle, AppCompatTextView textShippingDate) {
        this.rootView = rootView;
        this.recyclerPageIndicator = recyclerPageIndicator;
        this.recyclerTariffs = recyclerTariffs;
        this.tabs = tabs;
        this.textDescription = textDescription;
        this.textPaymentModelTitle = textPaymentModelTitle;
        this.textShippingDate = textShippingDate;
    }

    /**
     * Returns the narrowed OnboardingLayout type instead of plain View, so callers can use that
     * type's members without casting.
     */
    @Override
    public OnboardingLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTariffPlansBinding bind(View rootView) {
        // Assigned before each lookup. When a lookup fails it still holds the id just tried, so
        // the error message can name that id.
        int id;
        // Any break out of this labelled block skips the return and lands on the error lines
        // below. The block ends in a return, so it can never simply fall through to them.
        missingId: {
            id = R.id.recycler_page_indicator;
            RecyclerPageIndicator recyclerPageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPageIndicator == null) {
                break missingId;
            }

            id = R.id.recycler_tariffs;
            RecyclerView recyclerTariffs = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTariffs == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textPaymentModelTitle;
            AppCompatTextView textPaymentModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentModelTitle == null) {
                break missingId;
            }

            id = R.id.text_shipping_date;
            AppCompatTextView textShippingDate = ViewBindings.findChildViewById(rootView, id);
            if (textShippingDate == null) {
                break missingId;
            }

            // The cast runs only after all six views are found. A root of another type fails here
            // with a ClassCastException, not the missing-view error.
            return new FragmentTariffPlansBinding((OnboardingLayout) rootView, recyclerPageIndicator, recyclerTariffs, tabs, textDescription, textPaymentModelTitle, textShippingDate);
        }
        // Resolves the int id to its full resource name, in the form package:type/entry, so the
        // message shows which view was missing.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
