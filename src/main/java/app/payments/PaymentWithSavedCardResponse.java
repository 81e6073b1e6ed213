package app.payments;

import oa.y0_2;

/**
 * Response carrying the bill number of a payment made with a saved card.
 */
public final class PaymentWithSavedCardResponse {
    public final String billNumber;

    public PaymentWithSavedCardResponse(String billNumber) {
        // billNumber goes through y0_2.s here, and hashCode calls billNumber.hashCode() directly.
        y0_2.s(billNumber, "billNumber");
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
        if (!y0_2.c(billNumber, that.billNumber)) return false;
        return true;
    }
}
