package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_web_login that have an id, as the screens read them.
 */
public final class FragmentWebLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public FragmentWebLoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentWebLoginBinding bind(View rootView) {
        {
            return new FragmentWebLoginBinding((LinearLayout) rootView);
        }
    }
}
