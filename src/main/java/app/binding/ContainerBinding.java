package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a LinearLayout as the only bound view; nothing else is held.
 */
public final class ContainerBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    /** The same layout, under the name the auto-payment add-button row reads it by. */
    public final LinearLayout rootView;

    // The int argument is not used.
    public ContainerBinding(LinearLayout linearLayout, int ignored) {
        this.rootLayout = linearLayout;
        this.rootView = linearLayout;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
