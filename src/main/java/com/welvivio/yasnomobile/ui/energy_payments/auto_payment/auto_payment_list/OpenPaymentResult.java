/*
 * List-screen event carrying EnergyPaymentResultArguments. Equality, hash and string form all come
 * from that single field.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.auto_payment_list;

import com.welvivio.yasnomobile.ui.energy_payments.result.EnergyPaymentResultArguments;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPaymentResult extends AutoPaymentListEvent {
    public final EnergyPaymentResultArguments arguments;

    public OpenPaymentResult(EnergyPaymentResultArguments arguments) {
        this.arguments = arguments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPaymentResult)) {
            return false;
        }
        OpenPaymentResult openPaymentResult = (OpenPaymentResult) obj;
        // Intrinsics.areEqual handles null on either side before it calls equals.
        if (!Intrinsics.areEqual(this.arguments, openPaymentResult.arguments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The field is dereferenced directly here, so hashCode needs arguments to be non-null,
        // while equals accepts null.
        return this.arguments.hashCode();
    }

    public final String toString() {
        // The string form labels the field "data", not "arguments".
        return "OpenPaymentResult(data=" + this.arguments + ")";
    }
}
