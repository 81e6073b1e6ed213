package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout as the only bound view; nothing else is held.
 */
public final class ContainerBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    // The int argument is not used.
    public ContainerBinding(LinearLayout linearLayout, int ignored) {
        this.rootLayout = linearLayout;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
