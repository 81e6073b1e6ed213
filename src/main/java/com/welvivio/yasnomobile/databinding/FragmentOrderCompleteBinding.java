package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_order_complete that have an id, as the screens read them.
 */
public final class FragmentOrderCompleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton orderCompleteButton;

    public FragmentOrderCompleteBinding(LinearLayout rootView, MaterialButton orderCompleteButton) {
        this.rootView = rootView;
        this.orderCompleteButton = orderCompleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentOrderCompleteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.orderCompleteButton;
            MaterialButton orderCompleteButton = ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteButton == null) {
                break missingId;
            }

            return new FragmentOrderCompleteBinding((LinearLayout) rootView, orderCompleteButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
