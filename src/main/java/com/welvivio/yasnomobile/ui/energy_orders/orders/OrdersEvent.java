/*
 * Empty abstract base for the one-off events that EnergyOrdersEventCollector handles.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public abstract class OrdersEvent {
}
