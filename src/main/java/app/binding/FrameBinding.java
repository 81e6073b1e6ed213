/*
 * Wraps a single FrameLayout that serves as the binding's root; the constructor's int argument is
 * ignored.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(FrameLayout frameLayout, int unused) {
        this.frameLayout = frameLayout;
    }

    public FrameLayout getRoot() {
        return frameLayout;
    }
}
