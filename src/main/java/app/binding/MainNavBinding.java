package app.binding;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a coordinator layout with a content layout, a fragment container and bottom navigation.
 */
public final class MainNavBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView fragmentContainer;

    /**
     * Arguments are stored as passed; no view lookup happens here.
     */
    public MainNavBinding(CoordinatorLayout coordinatorLayout, BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer, LinearLayout contentLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
