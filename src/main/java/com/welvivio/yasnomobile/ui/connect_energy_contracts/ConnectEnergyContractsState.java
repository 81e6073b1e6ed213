/*
 * Empty abstract base for screen states, extended by IdleState and LoadingState.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class ConnectEnergyContractsState {
}
