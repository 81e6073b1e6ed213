package com.welvivio.yasnomobile.ui.base.payment;

/**
 * Singleton PaymentAmountAction carrying no data; instances compare by identity.
 */
public final class RetryPaymentAction extends PaymentAmountAction {
    public static final RetryPaymentAction INSTANCE = new RetryPaymentAction();
}
