/*
 * Binds the search loader panel: bind finds imageViewLoader under the given root and throws a
 * NullPointerException naming that id if it is absent. It then wraps the root, cast to
 * ConstraintLayout, with the loader image.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

/** The loading panel of the search sheets: a container with the animated loader image. */
public final class LayoutSearchLoaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView loaderView;

    /**
     * Private, so bind is the only way to build one, and its lookup check always runs.
     */
    private LayoutSearchLoaderBinding(ConstraintLayout rootView, ImageView loaderView) {
        this.rootView = rootView;
        this.loaderView = loaderView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchLoaderBinding bind(View rootView) {
        // The field is called loaderView, but the id looked up is imageViewLoader.
        ImageView loaderView = ViewBindings.findChildViewById(rootView, R.id.imageViewLoader);
        if (loaderView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewLoader));
        }
        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return new LayoutSearchLoaderBinding((ConstraintLayout) rootView, loaderView);
    }
}
