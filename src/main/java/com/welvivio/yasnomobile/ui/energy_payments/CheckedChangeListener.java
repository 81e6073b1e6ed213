/*
 * Turns a user tick or untick of an invoice checkbox into an analytics event. It then calls the
 * adapter's dateFormatter callback with the invoice and the new checked state.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.widget.CompoundButton;

import com.welvivio.domain.models.payments.Invoice;
import com.welvivio.yasnomobile.analytics.PaymentBillCheckboxSelectEvent;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EnergyPaymentInvoiceViewHolder adapter;
    public final EnergyPaymentInvoiceAdapter viewHolder;

    public CheckedChangeListener(
            EnergyPaymentInvoiceViewHolder adapter,
            EnergyPaymentInvoiceAdapter viewHolder
    ) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only react to changes made by the user
        if (buttonView.isPressed()) {
            BaseEnergyPaymentInvoiceItem.InvoiceItem currentItem = adapter.currentItem;
            // A holder not yet bound to an item has no currentItem, and the change is then dropped
            // without logging.
            if (currentItem != null) {
                Invoice invoice = EnergyPaymentItemsKt.toInvoice(currentItem);
                PaymentBillCheckboxSelectEvent analyticsEvent = new PaymentBillCheckboxSelectEvent(isChecked, invoice);
                // The event is logged before the callback runs, so the choice is recorded even if
                // the callback throws.
                viewHolder.paymentManager.logEvent(analyticsEvent);
                Boolean checked = isChecked;
                viewHolder.dateFormatter.invoke(invoice, checked);
            }
        }
    }
}
