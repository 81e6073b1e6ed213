/*
 * Wraps a recommendation block and its hint image that the caller has already found. Nothing here
 * looks views up or checks them.
 */
package com.welvivio.yasnomobile.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The recommendation block of R.layout.fragment_topup (linearLayoutTopupRecommendation) with its
 * hint image.
 */
public final class TopupRecommendationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageViewHint;

    /**
     * Stores both views as given, so a null passed in stays null.
     */
    public TopupRecommendationBinding(LinearLayout rootView, ShapeableImageView imageViewHint) {
        this.rootView = rootView;
        this.imageViewHint = imageViewHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
