/*
 * Marker interface with no members for view events.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2c;

public interface ViewEvent {
}
