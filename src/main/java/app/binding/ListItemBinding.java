/*
 * Binds a list row: a ConstraintLayout root holding an icon, a title and a background view, each
 * found by id. bind checks the three ids in order and throws an error naming the first one that is
 * missing. Otherwise it wraps the three views together with the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvivio.yasnomobile.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView titleView;
    public final View backgroundView;

    public ListItemBinding(ConstraintLayout root, ImageView iconView, TextView titleView, View backgroundView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.backgroundView = backgroundView;
    }

    /**
     * The root is cast only after all three children are found, so a wrong root type shows up as
     * ClassCastException, never as the missing-view error.
     */
    public static ListItemBinding bind(View view) {
        // Starting on the icon id lets a missing icon reach the throw with its own name.
        int id = R.id.imageViewIcon;
        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.imageViewIcon);
        if(iconView != null) {
            TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.textViewTitle);
            if(titleView != null) {
                View backgroundView = ViewBindings.findChildViewById(view, R.id.viewItemBackground);
                if(backgroundView != null) {
                    return new ListItemBinding(((ConstraintLayout)view), iconView, titleView, backgroundView);
                }
                id = R.id.viewItemBackground;
            }
            else {
                id = R.id.textViewTitle;
            }
        }
        // Example: if the icon and title are found but the background is absent, id has been set
        // to viewItemBackground, so the message names that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
