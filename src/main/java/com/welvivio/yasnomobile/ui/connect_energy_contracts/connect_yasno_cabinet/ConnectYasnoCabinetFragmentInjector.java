/*
 * Marker interface that declares no members.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public interface ConnectYasnoCabinetFragmentInjector {
}
