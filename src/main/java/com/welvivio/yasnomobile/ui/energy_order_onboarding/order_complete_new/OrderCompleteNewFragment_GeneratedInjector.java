/*
 * Empty interface; Hilt_OrderCompleteNewFragment.inject() casts the component object to it.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete_new;

public interface OrderCompleteNewFragment_GeneratedInjector {
}
