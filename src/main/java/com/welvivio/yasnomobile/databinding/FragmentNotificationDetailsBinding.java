/*
 * Binds the notification details layout: seven views under a LinearLayout root. There are five
 * MaterialTextViews (action, date, details, subtitle, title), a second action text, an icon and a
 * toolbar. The static bind looks them up alphabetically by id and throws a NullPointerException
 * naming the first missing id. Otherwise the constructor stores each view in a final field, and
 * getRoot returns the root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_notification_details that have an id, as the screens read them.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A separate view from textViewAction, bound from a different id. Both must be present for
     * bind to succeed.
     */
    public final MaterialTextView actionView;

    public final MaterialTextView dateView;

    public final MaterialTextView detailsView;

    public final ShapeableImageView iconView;

    public final MaterialTextView subtitleView;

    /**
     * The second action text, distinct from actionView. Because of alphabetical lookup order, it
     * is checked after subtitleView and before titleView.
     */
    public final MaterialTextView textViewAction;

    public final MaterialTextView titleView;

    public final MaterialToolbar toolbar;

    /**
     * All seven views are MaterialTextView except iconView and toolbar. Arguments are matched by
     * position, so swapping two text views would compile but bind them to the wrong fields.
     */
    public FragmentNotificationDetailsBinding(LinearLayout rootView, MaterialTextView actionView, MaterialTextView dateView, MaterialTextView detailsView, ShapeableImageView iconView, MaterialTextView subtitleView, MaterialTextView textViewAction, MaterialTextView titleView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.dateView = dateView;
        this.detailsView = detailsView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.textViewAction = textViewAction;
        this.titleView = titleView;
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
    public static FragmentNotificationDetailsBinding bind(View rootView) {
        int id;
        // A failed lookup breaks to the throw below. Falling through to the return means all eight
        // views were found.
        missingId: {
            id = R.id.actionView;
            // Returns null when no view under the root has this id, which triggers the break.
            MaterialTextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.dateView;
            MaterialTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.detailsView;
            MaterialTextView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ShapeableImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.textViewAction;
            MaterialTextView textViewAction = ViewBindings.findChildViewById(rootView, id);
            if (textViewAction == null) {
                break missingId;
            }

            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentNotificationDetailsBinding((LinearLayout) rootView, actionView, dateView, detailsView, iconView, subtitleView, textViewAction, titleView, toolbar);
        }
        // For example, if only titleView is missing, id holds R.id.titleView here and its resource
        // name ends the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
