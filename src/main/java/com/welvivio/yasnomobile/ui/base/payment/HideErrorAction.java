/*
 * Singleton PaymentAmountAction that carries no data and is shared as INSTANCE.
 */
package com.welvivio.yasnomobile.ui.base.payment;

public final class HideErrorAction extends PaymentAmountAction {
    public static final HideErrorAction INSTANCE = new HideErrorAction();
}
