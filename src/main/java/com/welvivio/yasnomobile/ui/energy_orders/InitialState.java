/*
 * Stateless singleton that EnergyOrderViewModel's constructor uses as its starting state.
 */
package com.welvivio.yasnomobile.ui.energy_orders;

public final class InitialState extends EnergyOrdersUiState {

    public static final InitialState INSTANCE = new InitialState();
}
