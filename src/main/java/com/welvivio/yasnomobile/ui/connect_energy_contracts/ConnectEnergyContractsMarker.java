/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public interface ConnectEnergyContractsMarker {
}
