package com.welvivio.yasnomobile.ui.account.bill_details_b2b;

/**
 * Empty base class for model states, such as InitialState, which
 * InvoicePaymentDetailsDialogViewModel starts with.
 */
public abstract class ModelState {
}
