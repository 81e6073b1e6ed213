package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; it holds only the root view it is given.
 */
public final class PlaceholderBinding3 implements ViewBinding {
    private final View rootView;

    public PlaceholderBinding3(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
