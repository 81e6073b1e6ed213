/*
 * Two shared waiting states, PENDING and COMPLETED. Without an equals override, they can only be
 * told apart by identity.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

public final class WaitingState extends WaitingForConnectionState {
    public static final WaitingState PENDING = new WaitingState();

    public static final WaitingState COMPLETED = new WaitingState();
}
