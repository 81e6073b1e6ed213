/*
 * Common base for this screen's events, such as ShowCommonError and ValidationErrors.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.edit_auto_payment;

public abstract class ViewEvent {
}
