package com.welvivio.yasnomobile.ui.account.invoices;

import com.welvivio.domain.models.energy_personal_account.AccountInvoice;

import oa.y0_2;

/**
 * Event carrying one invoice. equals and hashCode depend only on the invoice, so two events with
 * equal invoices compare equal and hash alike.
 */
public final class OpenPaymentScreen extends AccountInvoicesEvent {
    public final AccountInvoice accountInvoice;

    public OpenPaymentScreen(AccountInvoice accountInvoice) {
        y0_2.s(accountInvoice, "accountInvoice");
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
            if (!y0_2.c(this.accountInvoice, that.accountInvoice)) {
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
