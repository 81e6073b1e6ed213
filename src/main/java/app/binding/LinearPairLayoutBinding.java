/*
 * Holds two LinearLayouts, with the same members as LinearPairBinding. getRoot returns the first,
 * and the second is reachable only through its field.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearPairLayoutBinding implements ViewBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LinearPairLayoutBinding(LinearLayout firstLayout, LinearLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public LinearLayout getRoot() {
        return firstLayout;
    }
}
