package com.welvivio.yasnomobile.ui.base.payment;

/**
 * Marker interface with no methods, so implementers take on no obligations.
 */
public interface PaymentCallbacks {
}
