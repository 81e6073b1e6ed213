/*
 * Singleton ProgressState for which OnboardingStateCollector dismisses the progress dialog.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

public final class OnboardingIdleState extends ProgressState {
    public static final OnboardingIdleState INSTANCE = new OnboardingIdleState();
}
