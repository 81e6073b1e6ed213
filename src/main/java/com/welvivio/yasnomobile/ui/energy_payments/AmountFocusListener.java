/*
 * Switches an amount field between raw editing text and formatted display as focus comes and goes.
 * On losing focus, it passes the raw amount, its invoice and the item position to the adapter's
 * dueDateFormatter callback.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import android.view.View;
import android.widget.EditText;

import com.welvivio.domain.models.payments.Invoice;
import com.welvivio.yasnomobile.utils.Utils;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final EnergyPaymentInvoiceViewHolder adapter;
    public final EditText editText;
    public final Invoice invoice;
    public final EnergyPaymentInvoiceAdapter viewHolder;

    public AmountFocusListener(
            EnergyPaymentInvoiceViewHolder adapter,
            EditText editText,
            Invoice invoice,
            EnergyPaymentInvoiceAdapter viewHolder
    ) {
        this.adapter = adapter;
        this.editText = editText;
        this.invoice = invoice;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String removeAll =
            Utils.removeAll(editText.getText().toString(), "\u00a0", " ", "\u20b4");
        if (hasFocus) {
            editText.setText(removeAll);
            // Passing null clears the error display while the user is editing.
            adapter.updateErrors(null);
        } else {
            // Formatting and error checks run on blur, and the callback then gets the raw stripped
            // text, not the formatted one.
            editText.setText(adapter.formatAmount(removeAll));
            adapter.updateErrors(invoice);
            Integer position = adapter.getItemPosition();
            viewHolder.dueDateFormatter.invoke(position, invoice, removeAll);
        }
    }
}
