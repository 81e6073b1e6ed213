/*
 * Common base for waiting screen states such as WaitingState and EnergyOrderLoadedData.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

public abstract class WaitingForConnectionState {
}
