/*
 * Keeps an ImageView, a RecyclerView and a Toolbar passed in by the caller; getRoot reports the
 * image view as root, so the list and toolbar are reached only through their fields.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerToolbarBinding implements ViewBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ImageRecyclerToolbarBinding(ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public ImageView getRoot() {
        return imageView;
    }
}
