/*
 * Empty interface that Hilt_EnergyOrdersFragment casts its generated component to before using it
 * as a ScreenComponent.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public interface EnergyOrdersAction {

}
