/*
 * Empty interface in the onboarding start package that declares no members.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.start;

public interface OnboardingStartFragment_GeneratedInjector {
}
