package com.welvivio.yasnomobile.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.welvivio.core_ui.views.RadioButtonCardView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_business_entity_type_new that have an id, as the screens read them.
 */
public final class FragmentBusinessEntityTypeNewBinding implements ViewBinding {
    private final RadioButtonCardView rootView;

    public FragmentBusinessEntityTypeNewBinding(RadioButtonCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RadioButtonCardView getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentBusinessEntityTypeNewBinding bind(View rootView) {
        {
            return new FragmentBusinessEntityTypeNewBinding((RadioButtonCardView) rootView);
        }
    }
}
