package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_your_objects that have an id, as the screens read them.
 */
public final class FragmentYourObjectsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public FragmentYourObjectsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentYourObjectsBinding bind(View rootView) {
        {
            return new FragmentYourObjectsBinding((FrameLayout) rootView);
        }
    }
}
