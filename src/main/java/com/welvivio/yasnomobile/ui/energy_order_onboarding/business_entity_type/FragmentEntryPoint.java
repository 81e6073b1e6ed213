/*
 * Marker interface that injectIfNeeded casts the generated component to before treating it as a
 * ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.business_entity_type;

public interface FragmentEntryPoint {}
