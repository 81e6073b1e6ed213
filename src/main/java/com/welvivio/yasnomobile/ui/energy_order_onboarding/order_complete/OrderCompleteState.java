/*
 * Base class of the Idle and LoadedData states of the order-complete screen; it declares nothing.
 */
package com.welvivio.yasnomobile.ui.energy_order_onboarding.order_complete;

public abstract class OrderCompleteState {
}
