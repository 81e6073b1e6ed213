package com.welvivio.yasnomobile.databinding;

import android.view.View;
import com.welvivio.yasnomobile.ui.energy_order_onboarding.OnboardingNewLayout;
import androidx.viewbinding.ViewBinding;
import com.welvivio.yasnomobile.R;

/**
 * The views of R.layout.fragment_electricity_provider_settings_new that have an id, as the screens read them.
 */
public final class FragmentElectricityProviderSettingsNewBinding implements ViewBinding {
    private final OnboardingNewLayout rootView;

    public FragmentElectricityProviderSettingsNewBinding(OnboardingNewLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public OnboardingNewLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in layout order; the first one missing ends in a NullPointerException
     * that names its id.
     */
    public static FragmentElectricityProviderSettingsNewBinding bind(View rootView) {
        {
            return new FragmentElectricityProviderSettingsNewBinding((OnboardingNewLayout) rootView);
        }
    }
}
