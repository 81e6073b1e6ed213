/*
 * A payment-amount action holding one value, the result screen's arguments, with value-style
 * equals, hashCode and toString built on that single field.
 */
package com.welvivio.yasnomobile.ui.base.payment;

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the screen to open the payment result with these arguments. Equality depends only on them.
 */
public final class OpenPaymentsResult extends PaymentAmountAction {
    public final EnergyPaymentResultArguments arguments;

    public OpenPaymentsResult(EnergyPaymentResultArguments arguments) {
        this.arguments = arguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other action types, so those compare unequal.
        return obj instanceof OpenPaymentsResult && Intrinsics.areEqual(this.arguments, ((OpenPaymentsResult) obj).arguments);
    }

    public final int hashCode() {
        // The arguments' own hash, which keeps equal instances hashing alike.
        return this.arguments.hashCode();
    }

    public final String toString() {
        return "OpenPaymentsResult(arguments=" + this.arguments + ")";
    }
}
