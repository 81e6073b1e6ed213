/*
 * Exposes the security layout's two YasnoSwitchToggle views, its toolbar and a YasnoSettingView to
 * the screen that shows them. bind finds all four under an inflated root, stopping with an
 * exception at the first absent one, and otherwise passes them with the root to the constructor;
 * getRoot returns that root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvivio.core_ui.views.YasnoSettingView;
import com.welvivio.core_ui.views.YasnoSwitchToggle;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_security that have an id, as the screens read them.
 */
public final class FragmentSecurityBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Both switches share one type, so their constructor arguments are told apart only by
     * position: swapping switchBiometric and switchPassword would still compile.
     */
    public final YasnoSwitchToggle switchBiometric;

    public final YasnoSwitchToggle switchPassword;

    public final MaterialToolbar toolbar;

    public final YasnoSettingView settingViewDeleteAccount;

    public FragmentSecurityBinding(LinearLayout rootView, YasnoSwitchToggle switchBiometric, YasnoSwitchToggle switchPassword, MaterialToolbar toolbar, YasnoSettingView settingViewDeleteAccount) {
        this.rootView = rootView;
        this.switchBiometric = switchBiometric;
        this.switchPassword = switchPassword;
        this.toolbar = toolbar;
        this.settingViewDeleteAccount = settingViewDeleteAccount;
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
        // When a view is null, id carries the current lookup's id out of this labeled block, which
        // lets the message name the missing view.
        missingId: {
            id = R.id.switchBiometric;
            YasnoSwitchToggle switchBiometric = ViewBindings.findChildViewById(rootView, id);
            if (switchBiometric == null) {
                break missingId;
            }

            id = R.id.switchPassword;
            YasnoSwitchToggle switchPassword = ViewBindings.findChildViewById(rootView, id);
            if (switchPassword == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Example: a layout without settingViewDeleteAccount passes the first three checks and
            // then throws with the resource name of R.id.settingViewDeleteAccount.
            id = R.id.settingViewDeleteAccount;
            YasnoSettingView settingViewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (settingViewDeleteAccount == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast to LinearLayout
            // throws ClassCastException for any other root type.
            return new FragmentSecurityBinding((LinearLayout) rootView, switchBiometric, switchPassword, toolbar, settingViewDeleteAccount);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
