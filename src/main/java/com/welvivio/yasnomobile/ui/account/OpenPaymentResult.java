/*
 * Action carrying the arguments for the payment result screen; equality and hash are taken from
 * that single value.
 */
package com.welvivio.yasnomobile.ui.account;

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPaymentResult extends AccountDialogAction {
    public final EnergyPaymentResultArguments data;

    /**
     * Null is not rejected: areEqual treats two null values as equal, but hashCode then throws
     * NullPointerException.
     */
    public OpenPaymentResult(EnergyPaymentResultArguments data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPaymentResult)) {
            return false;
        }

        OpenPaymentResult that = (OpenPaymentResult) obj;
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenPaymentResult(data=" + data + ")";
    }
}
