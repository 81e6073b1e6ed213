/*
 * Type that Hilt_AccountWaitingForConnectionFragment.injectOnce casts the generated component to.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

public interface WaitingEntryPoint {
}
