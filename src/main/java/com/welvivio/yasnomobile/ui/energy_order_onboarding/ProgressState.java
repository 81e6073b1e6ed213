/*
 * Empty abstract base for the loading and idle singletons that OnboardingStateCollector switches
 * on.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

public abstract class ProgressState {
}
