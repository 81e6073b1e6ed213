/*
 * Stateless state value: INSTANCE is one shared object.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet.errors.only_gas;

public final class OnlyGasState extends OnlyGasBaseState {
    public static final OnlyGasState INSTANCE = new OnlyGasState();
}
