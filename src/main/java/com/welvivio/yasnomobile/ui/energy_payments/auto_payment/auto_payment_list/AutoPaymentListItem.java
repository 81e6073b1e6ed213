/*
 * Empty base class shared by the add-button row and the auto payment rows.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

public abstract class AutoPaymentListItem {
}
