/*
 * Handles user taps on the select-all checkbox. It takes every invoice from the adapter's current
 * list and counts the distinct accounts among them. It then logs one analytics event with the new
 * checked state, the account count and the invoice count, and passes all invoices and the state to
 * the adapter's amountFormatter.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.widget.CompoundButton;

import com.welvivio.domain.models.payments.Invoice;
import com.welvivio.yasnomobile.analytics.PaymentAllBillsCheckboxSelectEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listens and handles on change for a select all bills checkbox.
 */
public final class PaymentAllBillsCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final EnergyPaymentInvoiceAdapter adapter;

    public PaymentAllBillsCheckboxListener(EnergyPaymentInvoiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // React only to user taps, not to programmatic changes made while binding.
        if (compoundButton.isPressed()) {
            final List<BaseEnergyPaymentInvoiceItem> itemsAll = this.adapter.getCurrentList();
            final Set<Invoice> invoices = EnergyPaymentItemsKt.toInvoices(itemsAll);
            // The insertion-ordered map groups invoices by accountId, and only its key count is
            // read afterwards. For example, invoices for accounts 1, 1 and 2 give 2 accounts and 3
            // invoices, and a null accountId counts as one group of its own.
            final Map<Integer, List<Invoice>> groupByAccounts = new LinkedHashMap<>();
            for (final Invoice invoice : invoices) {
                final Integer accountId = invoice.getAccountId();
                List<Invoice> accountInvoices = groupByAccounts.get(accountId);
                if (accountInvoices == null) {
                    accountInvoices = new ArrayList<>();
                    groupByAccounts.put(accountId, accountInvoices);
                }
                accountInvoices.add(invoice);
            }
            final PaymentAllBillsCheckboxSelectEvent selectCheckboxEvent = new PaymentAllBillsCheckboxSelectEvent(
                    isChecked, groupByAccounts.keySet().size(), invoices.size());
            this.adapter.paymentManager.logEvent(selectCheckboxEvent);
            // The amountFormatter receives every invoice in the list, not only the ones currently
            // selected.
            this.adapter.amountFormatter.invoke(invoices, isChecked);
        }
    }
}
