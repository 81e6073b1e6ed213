/*
 * Holds the data for one payment: a description, five free attribute strings, a bill number, an
 * amount and a payee id, all final. equals and hashCode compare all nine fields in declaration
 * order, using Double.compare and Double.hashCode for the amount. toString prints every field.
 */
package app.payments;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWithoutCardData {
    public final String description;
    public final String attribute1;
    public final String attribute2;
    public final String attribute3;
    public final String attribute4;
    public final String attribute5;
    public final String billNumber;
    /**
     * A plain double with no range check; negative, zero and NaN amounts are all accepted.
     */
    public final double billAmount;
    public final String payeeId;

    public PaymentWithoutCardData(String description, String attribute1, String attribute2, String attribute3, String attribute4, String attribute5, String billNumber, double billAmount, String payeeId) {
        // Only billNumber and payeeId go through Intrinsics.checkNotNullParameter. description and attribute1 to attribute5
        // may be null and hash as 0.
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        Intrinsics.checkNotNullParameter(payeeId, "payeeId");
        this.description = description;
        this.attribute1 = attribute1;
        this.attribute2 = attribute2;
        this.attribute3 = attribute3;
        this.attribute4 = attribute4;
        this.attribute5 = attribute5;
        this.billNumber = billNumber;
        this.billAmount = billAmount;
        this.payeeId = payeeId;
    }

    @Override
    public String toString() {
        return "PaymentWithoutCardData(description=" + description + ", attribute1=" + attribute1 + ", attribute2=" + attribute2 + ", attribute3=" + attribute3 + ", attribute4=" + attribute4 + ", attribute5=" + attribute5 + ", billNumber=" + billNumber + ", billAmount=" + billAmount + ", payeeId=" + payeeId + ")";
    }

    @Override
    public int hashCode() {
        // Example: with description and all five attributes null, the first six steps stay 0. The
        // result is then (billNumber.hashCode() * 31 + Double.hashCode(billAmount)) * 31 +
        // payeeId.hashCode().
        int result = description == null ? 0 : description.hashCode();
        result = result * 31 + (attribute1 == null ? 0 : attribute1.hashCode());
        result = result * 31 + (attribute2 == null ? 0 : attribute2.hashCode());
        result = result * 31 + (attribute3 == null ? 0 : attribute3.hashCode());
        result = result * 31 + (attribute4 == null ? 0 : attribute4.hashCode());
        result = result * 31 + (attribute5 == null ? 0 : attribute5.hashCode());
        result = result * 31 + billNumber.hashCode();
        // Hashes the bit pattern, so 0.0 and -0.0 give different hashes, which matches equals
        // treating them as different.
        result = result * 31 + Double.hashCode(billAmount);
        result = result * 31 + payeeId.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentWithoutCardData)) return false;
        PaymentWithoutCardData that = (PaymentWithoutCardData) other;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(attribute1, that.attribute1)) return false;
        if (!Intrinsics.areEqual(attribute2, that.attribute2)) return false;
        if (!Intrinsics.areEqual(attribute3, that.attribute3)) return false;
        if (!Intrinsics.areEqual(attribute4, that.attribute4)) return false;
        if (!Intrinsics.areEqual(attribute5, that.attribute5)) return false;
        if (!Intrinsics.areEqual(billNumber, that.billNumber)) return false;
        // Double.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0. This keeps
        // equals consistent with Double.hashCode above.
        if (Double.compare(billAmount, that.billAmount) != 0) return false;
        if (!Intrinsics.areEqual(payeeId, that.payeeId)) return false;
        return true;
    }
}
