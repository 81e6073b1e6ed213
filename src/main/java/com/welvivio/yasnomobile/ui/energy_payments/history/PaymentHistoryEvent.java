/*
 * Empty supertype that groups the payments history screen's events.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

public abstract class PaymentHistoryEvent {
}
