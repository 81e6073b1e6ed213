/*
 * Empty marker type that the history fragment's component is cast to.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history;

public interface PaymentHistoryListener {
}
