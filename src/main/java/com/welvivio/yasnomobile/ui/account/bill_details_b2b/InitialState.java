/*
 * Shared field-less ModelState instance that InvoicePaymentDetailsDialogViewModel passes as its
 * starting state.
 */
package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

public final class InitialState extends ModelState {
    public static final InitialState INSTANCE = new InitialState();
}
