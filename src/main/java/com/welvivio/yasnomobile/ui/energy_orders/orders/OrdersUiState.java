/*
 * Empty abstract base for the ProgressState and OrdersLoaded screen states.
 */
package com.welvivio.yasnomobile.ui.energy_orders.orders;

public abstract class OrdersUiState {
}
