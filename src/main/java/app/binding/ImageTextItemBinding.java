/*
 * Pairs an ImageView and a TextView inside a LinearLayout root that getRoot returns.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    public final ImageView imageView;
    public final LinearLayout rootLayout;
    public final TextView textView;

    /**
     * The last int is discarded; only the three views are kept.
     */
    public ImageTextItemBinding(LinearLayout rootLayout, ImageView imageView, TextView textView, int unused) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
