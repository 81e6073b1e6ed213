/*
 * Declares an empty interface; injectOnce casts the generated component to it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

public interface ConnectedEnergyContractsCallbacks {
}
