/*
 * Result event saying a payment finished, with value semantics on isSuccess. Two events are equal
 * when their flags match, the hash is Boolean.hashCode of the flag, and toString gives, for
 * example, PaymentCompleted(isSuccess=true).
 */
package com.welvivio.yasnomobile.ui.energy_payments.result;

public final class PaymentCompleted extends PaymentResultEvent {
    public final boolean isSuccess;

    public PaymentCompleted(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentCompleted)) {
            return false;
        }
        return this.isSuccess == ((PaymentCompleted) obj).isSuccess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSuccess);
    }

    @Override
    public final String toString() {
        return "PaymentCompleted(isSuccess=" + this.isSuccess + ")";
    }
}
