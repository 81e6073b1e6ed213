/*
 * Empty marker interface that declares no members.
 */
package com.welvivio.yasnomobile.ui.energy_orders;

public interface EnergyOrdersUiEvent {
}
