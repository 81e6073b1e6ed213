/*
 * Marker interface with no methods for implementers to provide.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

public interface OnlyGasListener {
}
