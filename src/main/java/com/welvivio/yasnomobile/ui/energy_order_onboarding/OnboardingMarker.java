/*
 * Empty interface with no members; implementing it adds only a type.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding;

public interface OnboardingMarker {
}
