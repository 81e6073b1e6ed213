/*
 * Wraps the root of the electricity provider settings screen, whose root is an OnboardingLayout.
 * bind performs no id lookups and only casts the root, so this binding gives access to nothing but
 * the root.
 */
package com.welvivio.yasnomobile.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingLayout;

/**
 * The views of R.layout.fragment_electricity_provider_settings that have an id, as the screens read them.
 */
public final class FragmentElectricityProviderSettingsBinding implements ViewBinding {
    private final OnboardingLayout rootView;

    public FragmentElectricityProviderSettingsBinding(OnboardingLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public OnboardingLayout getRoot() {
        return rootView;
    }

    /**
     * The cast is the only check. A root of any other type throws ClassCastException, and no
     * missing-view exception can occur here.
     */
    public static FragmentElectricityProviderSettingsBinding bind(View rootView) {
        return new FragmentElectricityProviderSettingsBinding((OnboardingLayout) rootView);
    }
}
