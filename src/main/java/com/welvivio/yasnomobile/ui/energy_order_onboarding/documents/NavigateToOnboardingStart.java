/*
 * A singleton event that DocumentsFlowCollector matches by equality to navigate to the onboarding
 * start screen.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.documents;

public final class NavigateToOnboardingStart extends DocumentsUiEvent {
    public static final NavigateToOnboardingStart INSTANCE = new NavigateToOnboardingStart();
}
