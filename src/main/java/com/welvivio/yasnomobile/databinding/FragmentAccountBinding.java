/*
 * Binds an account screen made of a toolbar, a swipe-to-refresh container, two ViewPager2 pagers
 * and an InstaViewPagerIndicator. bind finds the five views in declaration order and throws with
 * the first missing id's name; on success all five, plus the LinearLayout root, become final
 * fields of the binding.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.welvivio.core_ui.views.InstaViewPagerIndicator;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_account that have an id, as the screens read them.
 */
public final class FragmentAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialToolbar materialToolbar;

    /**
     * Bound as an independent view; nothing here links it to viewPagerEnergyPersonalAccountsPages,
     * so any pairing of indicator and pager is done by the code that reads this binding.
     */
    public final InstaViewPagerIndicator pageIndicatorEnergyPersonalAccounts;

    /**
     * Looked up among the root's descendants like the others, so the pagers may sit inside it;
     * bind does not check nesting, only that each id is found somewhere under the root.
     */
    public final SwipeRefreshLayout srlRefresh;

    public final ViewPager2 viewPagerEnergyPersonalAccountsPages;

    public final ViewPager2 vpCards;

    public FragmentAccountBinding(LinearLayout rootView, MaterialToolbar materialToolbar, InstaViewPagerIndicator pageIndicatorEnergyPersonalAccounts, SwipeRefreshLayout srlRefresh, ViewPager2 viewPagerEnergyPersonalAccountsPages, ViewPager2 vpCards) {
        this.rootView = rootView;
        this.materialToolbar = materialToolbar;
        this.pageIndicatorEnergyPersonalAccounts = pageIndicatorEnergyPersonalAccounts;
        this.srlRefresh = srlRefresh;
        this.viewPagerEnergyPersonalAccountsPages = viewPagerEnergyPersonalAccountsPages;
        this.vpCards = vpCards;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.materialToolbar;
            MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar == null) {
                break missingId;
            }

            id = R.id.pageIndicatorEnergyPersonalAccounts;
            InstaViewPagerIndicator pageIndicatorEnergyPersonalAccounts = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorEnergyPersonalAccounts == null) {
                break missingId;
            }

            id = R.id.srlRefresh;
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.viewPagerEnergyPersonalAccountsPages;
            ViewPager2 viewPagerEnergyPersonalAccountsPages = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerEnergyPersonalAccountsPages == null) {
                break missingId;
            }

            // vpCards is the last lookup, reached only after the toolbar, indicator, refresh
            // layout and first pager were all found; if it alone is absent the message names
            // vpCards.
            id = R.id.vpCards;
            ViewPager2 vpCards = ViewBindings.findChildViewById(rootView, id);
            if (vpCards == null) {
                break missingId;
            }

            // The root cast comes after all five lookups, so a root that is not a LinearLayout
            // fails only at this point.
            return new FragmentAccountBinding((LinearLayout) rootView, materialToolbar, pageIndicatorEnergyPersonalAccounts, srlRefresh, viewPagerEnergyPersonalAccountsPages, vpCards);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
