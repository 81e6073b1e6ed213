/*
 * Binds the loyalty settings layout: the accounts RecyclerView and the toolbar, kept next to the
 * LinearLayout root. A screen passes an already inflated root to the static bind, which finds each
 * view by id and throws on the first one absent. On success the constructor stores the views, and
 * getRoot and the public fields then give back those same objects.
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
 * The views of R.layout.fragment_loyalty_settings that have an id, as the screens read them.
 */
public final class FragmentLoyaltySettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerAccounts;

    public final MaterialToolbar toolbar;

    public FragmentLoyaltySettingsBinding(LinearLayout rootView, RecyclerView recyclerAccounts, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerAccounts = recyclerAccounts;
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
    public static FragmentLoyaltySettingsBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.recyclerAccounts;
            RecyclerView recyclerAccounts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAccounts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            // The lookups above do not check the root's type.
            return new FragmentLoyaltySettingsBinding((LinearLayout) rootView, recyclerAccounts, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
