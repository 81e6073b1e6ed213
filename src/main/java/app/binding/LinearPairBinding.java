/*
 * Holds two LinearLayouts set once in the constructor. getRoot returns the first, and the second
 * is reachable only through its field.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LinearPairBinding(LinearLayout firstLayout, LinearLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    public LinearLayout getRoot() {
        return firstLayout;
    }
}
