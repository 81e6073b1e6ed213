/*
 * Wraps one bill number string, rejected when null, with value equality and a readable toString.
 */
package app.payments;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWithSavedCardResponse {
    public final String billNumber;

    public PaymentWithSavedCardResponse(String billNumber) {
        // billNumber goes through Intrinsics.checkNotNullParameter here, and hashCode calls billNumber.hashCode() directly.
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        this.billNumber = billNumber;
    }

    @Override
    public String toString() {
        return "PaymentWithSavedCardResponse(billNumber=" + billNumber + ")";
    }

    @Override
    public int hashCode() {
        return billNumber.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentWithSavedCardResponse)) return false;
        PaymentWithSavedCardResponse that = (PaymentWithSavedCardResponse) other;
        // Two responses are equal exactly when their bill numbers are equal strings.
        if (!Intrinsics.areEqual(billNumber, that.billNumber)) return false;
        return true;
    }
}
