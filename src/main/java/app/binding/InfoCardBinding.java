/*
 * Holds a ConstraintLayout card with a FrameLayout, an image and three text views, all assigned
 * once in the constructor. The trailing int variant is taken but not stored, so bindings built
 * with different variants have the same fields. getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public InfoCardBinding(ConstraintLayout root, FrameLayout frameLayout, ImageView imageView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, int variant) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
