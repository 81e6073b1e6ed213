/*
 * Empty abstract base type, which InitialState extends.
 */
package com.welvivio.yasnomobile.ui.energy_orders;

public abstract class EnergyOrdersUiState {
}
