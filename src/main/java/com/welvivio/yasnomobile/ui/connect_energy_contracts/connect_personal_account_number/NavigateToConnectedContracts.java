/*
 * Singleton event; the collector answers it by navigating to the connected energy contracts
 * screen.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

public final class NavigateToConnectedContracts extends PersonalAccountNumberEvent {

    public static final NavigateToConnectedContracts instance = new NavigateToConnectedContracts();
}
