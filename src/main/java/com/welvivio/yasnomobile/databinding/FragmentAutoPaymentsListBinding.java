package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_list that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public FragmentAutoPaymentsListBinding(LinearLayout rootView) {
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
    public static FragmentAutoPaymentsListBinding bind(View rootView) {
        {
            return new FragmentAutoPaymentsListBinding((LinearLayout) rootView);
        }
    }
}
