/*
 * Wraps a single view, set once, so it can be passed wherever a ViewBinding is expected.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
    private final View rootView;

    public EmptyBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
