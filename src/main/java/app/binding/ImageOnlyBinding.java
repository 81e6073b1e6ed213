package app.binding;

import android.widget.ImageView;

import app.binding.base.LayoutBinding;

/**
 * Wraps a single ImageView, stored as passed.
 */
public final class ImageOnlyBinding implements LayoutBinding {
    public final ImageView imageView;

    public ImageOnlyBinding(ImageView imageView) {
        this.imageView = imageView;
    }
}
