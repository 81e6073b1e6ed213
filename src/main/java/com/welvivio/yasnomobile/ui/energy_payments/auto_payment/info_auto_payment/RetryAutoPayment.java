/*
 * Event asking to retry payment of one bill, identified by its bill number. Equality, hash and
 * text all come from that single string.
 */
package com.welvivio.yasnomobile.ui.energy_payments.auto_payment.info_auto_payment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class RetryAutoPayment extends AutoPaymentInfoEvent {
    public final String billNumber;

    public RetryAutoPayment(String billNumber) {
        super();
        // A null bill number is rejected at construction. This is why hashCode can call
        // billNumber.hashCode without guarding against null.
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        this.billNumber = billNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryAutoPayment)) {
            return false;
        }
        return Intrinsics.areEqual(this.billNumber, ((RetryAutoPayment) obj).billNumber);
    }

    @Override
    public int hashCode() {
        return this.billNumber.hashCode();
    }

    @Override
    public String toString() {
        return ComposeHashHelpers.appendAndClose(new StringBuilder("RetryAutoPayment(billNumber="), this.billNumber, ")");
    }

}
