/*
 * Empty interface; Hilt_OrderCompleteFragment.inject() casts the component object to it.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete;

public interface OrderCompleteFragment_GeneratedInjector {
}
