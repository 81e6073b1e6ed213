/*
 * Empty abstract base for the actions handled by YasnoCabinetStateCollector's action branch.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public abstract class ConnectYasnoCabinetAction {
}
