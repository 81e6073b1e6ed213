/*
 * Holds the default CompanionArgs whose id the collector switches on after a successful close.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_yasno_cabinet;

public abstract class ConnectYasnoCabinetConstants {
    public static final com.welvivio.yasnomobile.ui.base.CompanionArgs DEFAULT = new com.welvivio.yasnomobile.ui.base.CompanionArgs(14, 0);
}
