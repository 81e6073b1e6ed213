/*
 * Wraps an inflated layout so code can reach its one loader image through a typed field instead of
 * a lookup, and bind is the only way to build an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvivio.yasnomobile.R;

/**
 * Binding of fragment_full_screen_progress_dialog: the loader image that FullScreenProgressDialog
 * animates.
 */
public final class FragmentFullScreenProgressDialogBinding implements ViewBinding {
    private final View rootView;
    public final ImageView progressImageView;

    private FragmentFullScreenProgressDialogBinding(View rootView, ImageView progressImageView) {
        this.rootView = rootView;
        this.progressImageView = progressImageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentFullScreenProgressDialogBinding bind(View view) {
        int id = R.id.progressImageView;
        // findChildViewById searches below the given view, not the view itself, so the image must
        // sit inside the root.
        ImageView progressImageView = ViewBindings.findChildViewById(view, id);
        if (progressImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root is stored as a plain View with no cast, so any container type works as long as
        // the image is found.
        return new FragmentFullScreenProgressDialogBinding(view, progressImageView);
    }
}
