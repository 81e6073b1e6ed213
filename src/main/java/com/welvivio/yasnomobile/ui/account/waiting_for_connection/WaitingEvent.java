/*
 * Common base for the waiting screen's events, such as ShowError.
 */
package com.welvivio.yasnomobile.ui.account.waiting_for_connection;

public abstract class WaitingEvent {
}
