/*
 * Event with no data for the payment-history details screen, shared as one instance.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

public final class CloseEvent extends PaymentsHistoryDetailsEvent {

    public static final CloseEvent INSTANCE = new CloseEvent();
}
