/*
 * Base type of the screen states; Loading and LoadedData extend it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connected_energy_contracts;

public abstract class ConnectedContractsState {
}
