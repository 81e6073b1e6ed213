package com.welvivio.yasnomobile.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_try_again_error that have an id, as the screens read them.
 */
public final class FragmentTryAgainErrorBinding implements ViewBinding {
    private final MaterialButton rootView;

    public FragmentTryAgainErrorBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentTryAgainErrorBinding bind(View rootView) {
        {
            return new FragmentTryAgainErrorBinding((MaterialButton) rootView);
        }
    }
}
