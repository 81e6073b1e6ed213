package com.welvivio.yasnomobile.ui.main.loyalty.settings;

/**
 * Marker type. Hilt_LoyaltySettingsFragment casts the generated component to it and then to
 * ScreenComponent.
 */
public interface LoyaltySettingsFragmentInjector {
}
