package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_auto_payments_create that have an id, as the screens read them.
 */
public final class FragmentAutoPaymentsCreateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout linearLayoutContent;

    public final MaterialTextView textPrivacy;

    public final MaterialToolbar toolbar;

    public FragmentAutoPaymentsCreateBinding(LinearLayout rootView, LinearLayout linearLayoutContent, MaterialTextView textPrivacy, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutContent = linearLayoutContent;
        this.textPrivacy = textPrivacy;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentAutoPaymentsCreateBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linearLayoutContent;
            LinearLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContent == null) {
                break missingId;
            }

            id = R.id.textPrivacy;
            MaterialTextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentAutoPaymentsCreateBinding((LinearLayout) rootView, linearLayoutContent, textPrivacy, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
