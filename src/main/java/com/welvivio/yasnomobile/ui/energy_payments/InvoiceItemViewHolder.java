/*
 * Abstract RecyclerView holder over a ConstraintLayout root; each subclass decides how bind shows
 * a BaseEnergyPaymentInvoiceItem.
 */
package com.welvivio.yasnomobile.ui.energy_payments;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceItemViewHolder extends RecyclerView.ViewHolder {
    public InvoiceItemViewHolder(ConstraintLayout root) {
        super(root);
    }

    public abstract void bind(BaseEnergyPaymentInvoiceItem invoiceItem);
}
