/*
 * Holds the bottom navigation view, fragment container and account-loading layout of
 * R.layout.activity_main, plus its CoordinatorLayout root. bind builds it by looking each id up
 * under the given root and constructs the binding only when all three are found.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvivio.yasnomobile.R;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavView;
    public final LinearLayout llAccountLoading;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView container;

    /**
     * Takes the root first, then the views in lookup order, which differs from the field order, so
     * positional callers must follow this order.
     */
    public ActivityMainBinding(CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavView, FragmentContainerView container, LinearLayout llAccountLoading) {
        this.coordinatorLayout = coordinatorLayout;
        this.bottomNavView = bottomNavView;
        this.container = container;
        this.llAccountLoading = llAccountLoading;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id. The layout's root must be a CoordinatorLayout.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was not
        // found, and the message below reports it.
        int id;
        missingId: {
            id = R.id.bottomNavView;
            BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView == null) {
                break missingId;
            }

            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.llAccountLoading;
            LinearLayout llAccountLoading = ViewBindings.findChildViewById(rootView, id);
            if (llAccountLoading == null) {
                break missingId;
            }

            // The lookups above never check the root's type, so a root of another type fails here
            // with ClassCastException even when all three views exist.
            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavView, container, llAccountLoading);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
