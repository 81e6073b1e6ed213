/*
 * Empty interface declaring no methods, so it imposes no contract.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public interface ConnectEnergyContractsHandler {
}
