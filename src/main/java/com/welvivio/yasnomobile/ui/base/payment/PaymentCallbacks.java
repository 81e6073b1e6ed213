package com.welvivio.yasnomobile.ui.base.payment;

/**
 * Marker interface with no methods, so implementers take on no obligations.
 */
public interface PaymentCallbacks {
    /** Hands the bottom payment view its analytics tracker, as Hilt injects a view. */
    void injectBottomPaymentView(BottomPaymentView view);
}
