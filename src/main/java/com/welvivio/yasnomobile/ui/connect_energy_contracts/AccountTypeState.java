/*
 * Empty base type for account-type values; instances differ only by identity.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public abstract class AccountTypeState {
}
