/*
 * AccountInvoicesEvent variant carrying the invoice for the payment screen. equals, hashCode and
 * toString all derive from that invoice, so two events built from equal invoices compare equal.
 */
package com.welvivio.yasnomobile.ui.account.invoices;

import com.welvivio.domain.models.energy_personal_account.AccountInvoice;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPaymentScreen extends AccountInvoicesEvent {
    public final AccountInvoice accountInvoice;

    public OpenPaymentScreen(AccountInvoice accountInvoice) {
        // A null invoice throws NullPointerException here. hashCode can therefore call
        // accountInvoice.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(accountInvoice, "accountInvoice");
        this.accountInvoice = accountInvoice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenPaymentScreen)) {
            return false;
        } else {
            OpenPaymentScreen that = (OpenPaymentScreen) other;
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
        return "OpenPaymentScreen(accountInvoice=" + this.accountInvoice + ")";
    }
}
