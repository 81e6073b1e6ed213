/*
 * Empty abstract base for the PaymentCompleted, ShareFile and ShowCommonError events.
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

public abstract class PaymentResultEvent {
}
