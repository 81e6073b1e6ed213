package com.welvivio.yasnomobile.ui.energy_payments.auto_payment;

/**
 * Declares no members; it serves only as a common marker type that classes may implement.
 */
public interface AutoPaymentsAction {
}
