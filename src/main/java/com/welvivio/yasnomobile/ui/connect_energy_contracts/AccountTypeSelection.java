/*
 * Defines exactly two account-type values, Business and Home, as single shared instances. Neither
 * this class nor its base overrides equals, so the areEqual checks elsewhere match by identity.
 */
package com.welvivio.yasnomobile.ui.connect_energy_contracts;

public final class AccountTypeSelection extends AccountTypeState {
    public static final AccountTypeSelection Business;
    public static final AccountTypeSelection Home;

    static {
        AccountTypeSelection accountTypeSelection = new AccountTypeSelection();
        Business = accountTypeSelection;
        AccountTypeSelection accountTypeSelection2 = new AccountTypeSelection();
        Home = accountTypeSelection2;
    }
}
