/*
 * A value record of an account id, an optional invoice id and a non-null set of errors. It has
 * field-by-field equality and a matching hash.
 */
package com.welvivio.domain.use_case.payments.extended_energy_payments;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class NewEnergyPaymentWithError {
    public final int accountId;
    public final Set errors;
    public final Integer invoiceId;

    /**
     * invoiceId may be null, while a null errors set throws before any field is assigned.
     */
    public NewEnergyPaymentWithError(int accountId, Integer invoiceId, Set errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.accountId = accountId;
        this.invoiceId = invoiceId;
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewEnergyPaymentWithError)) {
            return false;
        }
        NewEnergyPaymentWithError newEnergyPaymentWithError = (NewEnergyPaymentWithError) obj;
        if (this.accountId != newEnergyPaymentWithError.accountId) {
            return false;
        }
        // Intrinsics.areEqual lets two null invoice ids count as equal.
        if (!Intrinsics.areEqual(this.invoiceId, newEnergyPaymentWithError.invoiceId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.errors, newEnergyPaymentWithError.errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.accountId) * 31;
        Integer num = this.invoiceId;
        // The hash folds in fields in declaration order, with null invoiceId counting as 0. For
        // example, accountId 5, no invoice and an empty set give (5*31+0)*31+0 = 4805.
        return this.errors.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "NewEnergyPaymentWithError(accountId=" + this.accountId + ", invoiceId=" + this.invoiceId + ", errors=" + this.errors + ")";
    }
}
