package app.payment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the banner's root and three child views. Fields are final and set only here, with no
 * lookup or null check.
 */
public final class StatusBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The root under the name the view holders read. */
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    // kind is accepted for signature compatibility and not stored
    public StatusBannerBinding(ConstraintLayout rootView, ImageView imageView, TextView subtitleView, TextView titleView, int kind) {
        this.rootView = rootView;
        this.root = rootView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
