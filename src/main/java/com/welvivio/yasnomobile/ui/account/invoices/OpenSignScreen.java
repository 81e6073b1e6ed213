/*
 * AccountInvoicesEvent variant carrying the invoice for the signing screen. Equality and hashing
 * delegate to the invoice, so events for equal invoices are equal.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import com.welvivio.domain.models.energy_personal_account.AccountInvoice;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSignScreen extends AccountInvoicesEvent {
    public final AccountInvoice accountInvoice;

    public OpenSignScreen(AccountInvoice accountInvoice) {
        Intrinsics.checkNotNullParameter(accountInvoice, "accountInvoice");
        // The non-null check above guarantees that this field is never null, which hashCode and
        // toString rely on.
        this.accountInvoice = accountInvoice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenSignScreen)) {
            return false;
        } else {
            OpenSignScreen that = (OpenSignScreen) other;
            if (!Intrinsics.areEqual(this.accountInvoice, that.accountInvoice)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.accountInvoice.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenSignScreen(accountInvoice=" + this.accountInvoice + ")";
    }
}
