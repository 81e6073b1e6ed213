package app.binding;

import android.widget.FrameLayout;

import app.binding.base.LayoutBinding;

/**
 * Wraps a single FrameLayout, stored as passed.
 */
public final class FrameBinding implements LayoutBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(FrameLayout frameLayout, int unused) {
        this.frameLayout = frameLayout;
    }
}
