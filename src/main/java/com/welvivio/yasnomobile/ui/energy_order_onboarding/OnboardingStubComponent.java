/*
 * Empty interface; inject casts the generated component to it first.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

public interface OnboardingStubComponent {
}
