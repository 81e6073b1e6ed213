/*
 * Settings event with an onboarding id, which SettingsEventCollector puts into the
 * continue-onboarding dialog as additional data.
 */
package com.welvivio.yasnomobile.ui.main.settings;

public final class ShowLastOnboardingDialog extends SettingsEvent {
    public final int onboardingId;

    public ShowLastOnboardingDialog(int onboardingId) {
        super();
        this.onboardingId = onboardingId;
    }
}
