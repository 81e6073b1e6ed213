/*
 * Marker type that the generated component is cast to during injection.
 */
package com.welvivio.yasnomobile.ui.account.balance;

public interface BalanceHistoryEntryPoint {
}
