package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_wrong_countries that have an id, as the screens read them.
 */
public final class FragmentWrongCountriesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public FragmentWrongCountriesBinding(LinearLayout rootView) {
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
    public static FragmentWrongCountriesBinding bind(View rootView) {
        {
            return new FragmentWrongCountriesBinding((LinearLayout) rootView);
        }
    }
}
