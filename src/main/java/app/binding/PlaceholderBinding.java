/*
 * Wraps one view, set in the constructor, and returns it from getRoot. It has no other fields.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {
    private final View rootView;

    public PlaceholderBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
