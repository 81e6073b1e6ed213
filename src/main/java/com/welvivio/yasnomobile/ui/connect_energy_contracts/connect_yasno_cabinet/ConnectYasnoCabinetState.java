/*
 * Common base of the screen's UI states; the collector treats every non-Loading state as loaded.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public abstract class ConnectYasnoCabinetState {
}
