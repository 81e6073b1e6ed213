package com.welvivio.yasnomobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A panel of the search sheets (too few characters, nothing found) that is shown or hidden whole. */
public final class LayoutSearchStateBinding implements ViewBinding {
    private final View rootView;

    private LayoutSearchStateBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutSearchStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutSearchStateBinding(rootView);
    }
}
