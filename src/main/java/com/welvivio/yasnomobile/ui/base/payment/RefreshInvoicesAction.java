package com.welvivio.yasnomobile.ui.base.payment;

/**
 * Singleton action that LoadedPaymentsDataCollector sends after saving newly loaded data.
 */
public final class RefreshInvoicesAction extends PaymentAmountAction {
    public static final RefreshInvoicesAction INSTANCE = new RefreshInvoicesAction();
}
