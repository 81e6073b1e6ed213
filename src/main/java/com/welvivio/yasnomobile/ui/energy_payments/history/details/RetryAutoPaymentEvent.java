/*
 * Event carrying a non-null bill number, with value equality and hashing based only on that
 * number.
 */
package com.welvivio.yasnomobile.ui.energy_payments.history.details;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeHashHelpers;

public final class RetryAutoPaymentEvent extends PaymentsHistoryDetailsEvent {

    public final String billNumber;

    public RetryAutoPaymentEvent(String billNumber) {
        super();
        // A null bill number throws here, which lets hashCode call billNumber.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        this.billNumber = billNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RetryAutoPaymentEvent))
            return false;
        RetryAutoPaymentEvent retryAutoPaymentEvent = (RetryAutoPaymentEvent) obj;
        // Intrinsics.areEqual compares the two numbers with equals, so equal strings from
        // different instances match.
        if (!Intrinsics.areEqual(this.billNumber, retryAutoPaymentEvent.billNumber))
            return false;
        return true;
    }

    public final int hashCode() {
        return this.billNumber.hashCode();
    }

    public final String toString() {
        // Formats as RetryAutoPayment(billNumber=...), leaving out the Event suffix of the class
        // name.
        return ComposeHashHelpers.appendTwoStringsToString(new StringBuilder("RetryAutoPayment(billNumber="), this.billNumber, ")");
    }
}
