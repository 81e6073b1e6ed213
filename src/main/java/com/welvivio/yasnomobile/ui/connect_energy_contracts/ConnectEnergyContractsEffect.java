/*
 * Empty abstract base that ShowErrorEffect and ShowHomeEffect extend.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class ConnectEnergyContractsEffect {
}
