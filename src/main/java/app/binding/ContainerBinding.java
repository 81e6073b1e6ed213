package app.binding;

import android.widget.LinearLayout;

import e3.a_2;

/**
 * Wraps a LinearLayout as the only bound view; nothing else is held.
 */
public final class ContainerBinding implements a_2 {
    public final LinearLayout rootLayout;

    // The int argument is not used.
    public ContainerBinding(LinearLayout linearLayout, int ignored) {
        this.rootLayout = linearLayout;
    }
}
