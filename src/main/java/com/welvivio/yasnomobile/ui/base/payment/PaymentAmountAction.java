/*
 * Abstract base for the payment amount actions, both the data-free singletons and the min and max
 * error classes.
 */
package com.welvivio.yasnomobile.ui.base.payment;

public abstract class PaymentAmountAction {
}
