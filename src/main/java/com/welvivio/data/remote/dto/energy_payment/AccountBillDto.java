/*
 * Immutable record of one account's bill: identifiers, an optional address, a total amount, a
 * customer type and a list of invoices. Its adapter requires every field except address, which may
 * be null. equals and hashCode cover all eight fields in declaration order, and address is the
 * only field that hashCode allows to be null.
 */
package com.welvivio.data.remote.dto.energy_payment;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountBillDto {

    public final int id;
    public final String accountName;
    public final String accountNumber;
    public final String applicationType;
    /**
     * The only nullable field; the adapter leaves it null when the key is absent or is null.
     */
    public final String address;
    /**
     * Stored as a binary double, so amounts such as 0.1 are not held exactly.
     */
    public final double totalAmount;
    public final String customerType;
    public final List<PaymentHistoryInvoiceDto> invoices;

    public AccountBillDto(int id, String accountName, String accountNumber, String applicationType, String address, double totalAmount, String customerType, List<PaymentHistoryInvoiceDto> invoices) {
        this.id = id;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.applicationType = applicationType;
        this.address = address;
        this.totalAmount = totalAmount;
        this.customerType = customerType;
        this.invoices = invoices;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountBillDto)) {
            return false;
        } else {
            AccountBillDto dto = (AccountBillDto)o;
            if (this.id != dto.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountName, dto.accountName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountNumber, dto.accountNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applicationType, dto.applicationType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, dto.address)) {
                return false;
            } else if (Double.compare(this.totalAmount, dto.totalAmount) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerType, dto.customerType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.invoices, dto.invoices);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.accountName.hashCode();
        result = result * 31 + this.accountNumber.hashCode();
        result = result * 31 + this.applicationType.hashCode();
        // A null address contributes 0, so hashing does not throw; the other reference fields are
        // dereferenced directly and must be non-null.
        int addressHash = this.address == null ? 0 : this.address.hashCode();
        // Folds the address and amount in one step: for a prior result r, address hash a and
        // amount hash d it yields (r × 31 + a) × 31 + d, the same as two separate steps.
        result = (result * 31 + addressHash) * 31 + Double.hashCode(this.totalAmount);
        result = result * 31 + this.customerType.hashCode();
        return result * 31 + this.invoices.hashCode();
    }

    @Override
    public final String toString() {
        // The amount prints in Double's string form, for example 12.5 or 1.0E7.
        return "AccountBillDto(id=" + this.id + ", accountName=" + this.accountName + ", accountNumber=" + this.accountNumber + ", applicationType=" + this.applicationType + ", address=" + this.address + ", totalAmount=" + this.totalAmount + ", customerType=" + this.customerType + ", invoices=" + this.invoices + ')';
    }
}
