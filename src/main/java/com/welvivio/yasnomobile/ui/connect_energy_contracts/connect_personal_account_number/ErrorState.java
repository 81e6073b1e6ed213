/*
 * Holds one shared CompanionArgs whose id the collector switches on when it navigates.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts.connect_personal_account_number;

import com.welvivio.yasnomobile.ui.base.CompanionArgs;

public abstract class ErrorState {

    public static final CompanionArgs value = new CompanionArgs(11, 0);
}
