/*
 * Marker interface with no members; the Hilt fragment casts its generated component to it.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

public interface ViewModelHost {
}
