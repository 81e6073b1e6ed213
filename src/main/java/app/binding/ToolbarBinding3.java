package app.binding;

import androidx.appcompat.widget.Toolbar;

import e3.a_2;

/**
 * Holds only the toolbar, stored exactly as passed.
 */
public final class ToolbarBinding3 implements a_2 {
    public final Toolbar toolbar;

    public ToolbarBinding3(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
