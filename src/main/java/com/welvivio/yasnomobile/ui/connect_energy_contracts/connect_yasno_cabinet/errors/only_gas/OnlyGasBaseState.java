/*
 * Abstract root type for only-gas states; it declares no members.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

public abstract class OnlyGasBaseState {
}
