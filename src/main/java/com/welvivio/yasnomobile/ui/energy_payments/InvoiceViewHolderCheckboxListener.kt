package com.welvivio.yasnomobile.ui.energy_payments

import android.widget.CompoundButton

// Supplies the checked-change listener of a single invoice row
internal fun InvoiceViewHolderCheckboxListener(
    viewHolder: EnergyPaymentInvoiceViewHolder,
    adapter: EnergyPaymentInvoiceAdapter,
): () -> CompoundButton.OnCheckedChangeListener = {
    CheckedChangeListener(viewHolder, adapter)
}
