/*
 * Stateless singleton event that makes the collector start OnboardingActivity.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public final class NavigateToOnboarding extends OrdersEvent {

    public static final NavigateToOnboarding INSTANCE = new NavigateToOnboarding();
}
