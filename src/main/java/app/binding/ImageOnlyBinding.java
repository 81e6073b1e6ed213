/*
 * Holds one ImageView, which is also the root that getRoot returns to ViewBinding callers.
 */
package app.binding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    public final ImageView imageView;

    public ImageOnlyBinding(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageView getRoot() {
        return imageView;
    }
}
