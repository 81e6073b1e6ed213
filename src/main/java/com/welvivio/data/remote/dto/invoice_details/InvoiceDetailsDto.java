/*
 * Immutable record of one invoice as received in JSON: identifiers, type labels, date strings,
 * overdue and payable flags, amounts, consumption and tariff figures, and a list of payment detail
 * entries. Its Moshi adapter fills every field through the constructor, and nothing here computes
 * or checks the values. Equality and hashing cover all nineteen fields and treat the nullable ones
 * null-safely.
 */
package com.welvivio.data.remote.dto.invoice_details;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class InvoiceDetailsDto {
    public final int accountId;
    public final String applicationType;
    public final boolean canBePaid;
    /**
     * Boxed so it can be null; the adapter leaves it null when the JSON omits the key or sends
     * null.
     */
    public final Integer consumption;
    public final String createdOn;
    /**
     * date and paidDate are the only strings the adapter lets stay null; the other string fields
     * are required there.
     */
    public final String date;
    public final String dueDate;
    public final int id;
    public final boolean isOverdue;
    public final String number;
    public final double paid;
    public final String paidDate;
    /**
     * The adapter requires this list, so it is non-null after parsing, although it may be empty.
     */
    public final List<PaymentDetailsDto> paymentDetails;
    public final double sum;
    /**
     * tariff and total are boxed and may be null, unlike sum, tax, paid and totalToPay, which are
     * primitives.
     */
    public final Double tariff;
    public final double tax;
    public final Double total;
    public final double totalToPay;
    public final String type;

    /**
     * Stores the arguments without validation. The parameter order follows the adapter's JSON key
     * order rather than the alphabetical field order above.
     */
    public InvoiceDetailsDto(int id, String number, int accountId, String applicationType, String type, String date, String paidDate, String dueDate, String createdOn, boolean isOverdue, Integer consumption, Double tariff, double sum, double tax, Double total, double paid, double totalToPay, List<PaymentDetailsDto> paymentDetails, boolean canBePaid) {
        this.id = id;
        this.number = number;
        this.accountId = accountId;
        this.applicationType = applicationType;
        this.type = type;
        this.date = date;
        this.paidDate = paidDate;
        this.dueDate = dueDate;
        this.createdOn = createdOn;
        this.isOverdue = isOverdue;
        this.consumption = consumption;
        this.tariff = tariff;
        this.sum = sum;
        this.tax = tax;
        this.total = total;
        this.paid = paid;
        this.totalToPay = totalToPay;
        this.paymentDetails = paymentDetails;
        this.canBePaid = canBePaid;
    }

    public String toString() {
        return "InvoiceDetailsDto(id=" + this.id + ", number=" + this.number + ", accountId=" + this.accountId + ", applicationType=" + this.applicationType + ", type=" + this.type + ", date=" + this.date + ", paidDate=" + this.paidDate + ", dueDate=" + this.dueDate + ", createdOn=" + this.createdOn + ", isOverdue=" + this.isOverdue + ", consumption=" + this.consumption + ", tariff=" + this.tariff + ", sum=" + this.sum + ", tax=" + this.tax + ", total=" + this.total + ", paid=" + this.paid + ", totalToPay=" + this.totalToPay + ", paymentDetails=" + this.paymentDetails + ", canBePaid=" + this.canBePaid + ')';
    }

    public int hashCode() {
        // Standard polynomial with multiplier 31 over all fields in constructor order, where each
        // nullable field contributes 0 when null. number, applicationType, type, dueDate,
        // createdOn and paymentDetails are hashed without null checks, which presumes the non-null
        // values that parsing guarantees.
        int result = ((((((((((((((((((((((((((((((((((Integer.hashCode(this.id) * 31) + this.number.hashCode()) * 31) + Integer.hashCode(this.accountId)) * 31) + this.applicationType.hashCode()) * 31) + this.type.hashCode()) * 31) + (this.date == null ? 0 : this.date.hashCode())) * 31) + (this.paidDate == null ? 0 : this.paidDate.hashCode())) * 31) + this.dueDate.hashCode()) * 31) + this.createdOn.hashCode()) * 31) + Boolean.hashCode(this.isOverdue)) * 31) + (this.consumption == null ? 0 : this.consumption.hashCode())) * 31) + (this.tariff == null ? 0 : this.tariff.hashCode())) * 31) + Double.hashCode(this.sum)) * 31) + Double.hashCode(this.tax)) * 31) + (this.total == null ? 0 : this.total.hashCode())) * 31) + Double.hashCode(this.paid)) * 31) + Double.hashCode(this.totalToPay)) * 31) + this.paymentDetails.hashCode()) * 31;
        // canBePaid is added after the final multiply by 31, so it is the only term that is not
        // scaled.
        return result + Boolean.hashCode(this.canBePaid);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceDetailsDto)) {
            return false;
        }
        InvoiceDetailsDto other = (InvoiceDetailsDto) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.number, (Object) other.number)) {
            return false;
        }
        if (this.accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.applicationType, (Object) other.applicationType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.type, (Object) other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.date, (Object) other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paidDate, (Object) other.paidDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dueDate, (Object) other.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.createdOn, (Object) other.createdOn)) {
            return false;
        }
        if (this.isOverdue != other.isOverdue) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.consumption, (Object) other.consumption)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.tariff, (Object) other.tariff)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // stays consistent with Double.hashCode above.
        if (Double.compare(this.sum, other.sum) != 0) {
            return false;
        }
        if (Double.compare(this.tax, other.tax) != 0) {
            return false;
        }
        // Boxed Doubles go through Double.equals, which likewise treats NaN as equal to itself and
        // 0.0 as different from -0.0.
        if (!Intrinsics.areEqual((Object) this.total, (Object) other.total)) {
            return false;
        }
        if (Double.compare(this.paid, other.paid) != 0) {
            return false;
        }
        if (Double.compare(this.totalToPay, other.totalToPay) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentDetails, (Object) other.paymentDetails)) {
            return false;
        }
        if (this.canBePaid != other.canBePaid) {
            return false;
        }
        return true;
    }
}
