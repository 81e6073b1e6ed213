/*
 * A singleton event; DocumentsNewEventCollector matches it by equality and navigates to the
 * onboarding start screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents_new;

public final class NavigateToOnboardingStart extends DocumentsNewEvent {
    public static final NavigateToOnboardingStart INSTANCE = new NavigateToOnboardingStart();
}
