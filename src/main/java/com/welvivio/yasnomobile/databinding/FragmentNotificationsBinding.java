/*
 * Binds the notifications list layout under a LinearLayout root: a menu image, an empty-state
 * layout, a ProgressBar, the notifications RecyclerView, a SwipeRefreshLayout and a toolbar. The
 * static bind looks the six views up in that order and throws a NullPointerException naming the
 * first absent id. Otherwise the constructor stores them in final fields that keep pointing to the
 * same objects.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_notifications that have an id, as the screens read them.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageMenu;

    /**
     * The empty-state layout and the RecyclerView are separate views. Which one is visible is up
     * to the screen, not this binding.
     */
    public final LinearLayout linearLayoutEmptyView;

    public final ProgressBar progressIndicator;

    public final RecyclerView recyclerNotifications;

    /**
     * Bound independently of recyclerNotifications. Each is found by its own id lookup under the
     * root.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final MaterialToolbar toolbar;

    public FragmentNotificationsBinding(LinearLayout rootView, ShapeableImageView imageMenu, LinearLayout linearLayoutEmptyView, ProgressBar progressIndicator, RecyclerView recyclerNotifications, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.imageMenu = imageMenu;
        this.linearLayoutEmptyView = linearLayoutEmptyView;
        this.progressIndicator = progressIndicator;
        this.recyclerNotifications = recyclerNotifications;
        this.swipeRefreshLayout = swipeRefreshLayout;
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
    public static FragmentNotificationsBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so the throw can report the one that failed.
        int id;
        // A break from any of the six checks skips the return below and reaches the throw.
        missingId: {
            id = R.id.imageMenu;
            ShapeableImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
            if (imageMenu == null) {
                break missingId;
            }

            id = R.id.linearLayoutEmptyView;
            LinearLayout linearLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutEmptyView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerNotifications;
            RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNotifications == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments go to the constructor by position. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentNotificationsBinding((LinearLayout) rootView, imageMenu, linearLayoutEmptyView, progressIndicator, recyclerNotifications, swipeRefreshLayout, toolbar);
        }
        // For example, with every view present except swipeRefreshLayout, five lookups succeed and
        // the message names the swipe refresh id.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
