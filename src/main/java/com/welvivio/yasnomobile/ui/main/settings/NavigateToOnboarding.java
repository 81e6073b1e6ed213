/*
 * Singleton settings event; SettingsEventCollector answers it by starting OnboardingActivity
 * without extras.
 */
package com.welvivio.yasnomobile.ui.main.settings;

public final class NavigateToOnboarding extends SettingsEvent {
    public static final NavigateToOnboarding INSTANCE = new NavigateToOnboarding();
}
