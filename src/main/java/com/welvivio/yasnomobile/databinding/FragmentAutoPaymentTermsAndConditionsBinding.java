package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payment_terms_and_conditions that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentTermsAndConditionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton agreeButton;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentAutoPaymentTermsAndConditionsBinding(LinearLayout rootView, MaterialButton agreeButton, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentTermsAndConditionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.agreeButton;
            MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentAutoPaymentTermsAndConditionsBinding((LinearLayout) rootView, agreeButton, refreshLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
