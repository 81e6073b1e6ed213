package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_security that have an id, as the screens read them.
 */
public final class FragmentSecurityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwitchMaterial switchBiometric;

    public final SwitchMaterial switchPassword;

    public final MaterialToolbar toolbar;

    public FragmentSecurityBinding(LinearLayout rootView, SwitchMaterial switchBiometric, SwitchMaterial switchPassword, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.switchBiometric = switchBiometric;
        this.switchPassword = switchPassword;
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
    public static FragmentSecurityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switchBiometric;
            SwitchMaterial switchBiometric = ViewBindings.findChildViewById(rootView, id);
            if (switchBiometric == null) {
                break missingId;
            }

            id = R.id.switchPassword;
            SwitchMaterial switchPassword = ViewBindings.findChildViewById(rootView, id);
            if (switchPassword == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSecurityBinding((LinearLayout) rootView, switchBiometric, switchPassword, toolbar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
