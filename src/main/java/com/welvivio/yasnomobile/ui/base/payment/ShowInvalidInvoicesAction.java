package com.welvivio.yasnomobile.ui.base.payment;

/**
 * Data-free singleton subtype of PaymentAmountAction, shared as INSTANCE.
 */
public final class ShowInvalidInvoicesAction extends PaymentAmountAction {
    public static final ShowInvalidInvoicesAction INSTANCE = new ShowInvalidInvoicesAction();
}
