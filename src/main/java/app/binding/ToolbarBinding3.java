/*
 * Wraps a single Toolbar as a view binding, and that toolbar is also the root that getRoot
 * returns.
 */
package app.binding;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding3 implements ViewBinding {
    public final Toolbar toolbar;

    public ToolbarBinding3(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public Toolbar getRoot() {
        return toolbar;
    }
}
