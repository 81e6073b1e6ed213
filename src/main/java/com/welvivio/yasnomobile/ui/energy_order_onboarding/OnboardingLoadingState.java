/*
 * Singleton ProgressState for which OnboardingStateCollector shows the full-screen progress
 * dialog.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

public final class OnboardingLoadingState extends ProgressState {
    public static final OnboardingLoadingState INSTANCE = new OnboardingLoadingState();
}
