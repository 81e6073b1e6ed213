/*
 * Wraps any View as a binding root, keeping it private so callers reach it only through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding2 implements ViewBinding {
    private final View rootView;

    public PlaceholderBinding2(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
