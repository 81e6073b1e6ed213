package com.welvivio.yasnomobile.ui.energy_payments

import android.widget.CompoundButton

// Supplies the checked-change listener of the "select all" row
internal fun SelectAllViewHolderCheckboxListener(
    adapter: EnergyPaymentInvoiceAdapter,
): () -> CompoundButton.OnCheckedChangeListener = {
    PaymentAllBillsCheckboxListener(adapter)
}
