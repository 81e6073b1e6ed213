/*
 * Binds a loader layout whose ConstraintLayout root holds a single ImageView. bind requires that
 * image and builds kind 2. The constructor stores the same loader view in both loaderView and
 * checkboxSelectAllPayments.
 */
package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class LoaderBinding implements ViewBinding {
    // layout variant this binding was created for
    public final int kind;
    public final ViewGroup container;
    public final View loaderView;
    /** The select-all row's checkbox (the loader view of that row). */
    public final View checkboxSelectAllPayments;

    /**
     * Only one child is required, so the exception names imageViewLoader directly instead of
     * tracking the id in a variable.
     */
    public static LoaderBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewLoader);
        if (imageView != null) {
            return new LoaderBinding(2, imageView, (ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageViewLoader)));
    }

    public LoaderBinding(int kind, View loaderView, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.loaderView = loaderView;
        this.checkboxSelectAllPayments = loaderView;
    }

    /**
     * All three branches cast container, so the result is the same for every kind. It throws
     * ClassCastException when container is a ViewGroup other than ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 2:
                return (ConstraintLayout) container;
            case 5:
                return (ConstraintLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

}
