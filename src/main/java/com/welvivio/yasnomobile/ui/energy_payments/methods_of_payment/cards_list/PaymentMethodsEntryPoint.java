/*
 * Empty interface with no members; it requires nothing of implementers.
 */
package com.welvivio.yasnomobile.ui.energy_payments.methods_of_payment.cards_list;

public interface PaymentMethodsEntryPoint {
}
