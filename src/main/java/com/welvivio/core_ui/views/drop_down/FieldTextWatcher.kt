/*
 * Reacts only after text changes, choosing a path by fieldId. On the search path, the text becomes
 * the layout's query and filters the drop-down list, and the list scrolls back to the top. On the
 * invoice path, the first edit reports an analytics event about the holder's invoice. Callers must
 * pair each fieldId with the matching owner and view types, because both are cast without checks.
 */
package com.welvivio.core_ui.views.drop_down

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.yasnomobile.analytics.PaymentBillFieldEdit
import com.welvivio.yasnomobile.ui.energy_payments.BaseEnergyPaymentInvoiceItem
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentInvoiceAdapter
import com.welvivio.yasnomobile.ui.energy_payments.EnergyPaymentInvoiceViewHolder
import com.welvivio.yasnomobile.ui.energy_payments.toInvoice

class FieldTextWatcher(
    private val owner: Any,
    private val fieldId: Int,
    private val view: Any?
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // 0: search field of the drop-down dialog, otherwise: an edited invoice field
        when (fieldId) {
            0 -> {
                val owner = owner as YasnoDropDownInputLayout<*>
                // Storing the query lets the layout filter again when its items are set and refill
                // the search box when it reopens.
                owner.query = s.toString()
                owner.dropDownItemAdapter.filter(s.toString())
                // A null view only skips the scroll, and the filtering still happens.
                val rv = view as RecyclerView?
                rv?.scrollToPosition(0)
            }

            else -> {
                val invoiceViewHolder = owner as EnergyPaymentInvoiceViewHolder
                // The selected flag stops further typing in the same holder from sending the event
                // again while the flag stays true.
                if (!invoiceViewHolder.selected) {
                    val adapter = view as EnergyPaymentInvoiceAdapter
                    // The holder must be bound, so that its binding-adapter position can index
                    // currentList.
                    val invoiceItem =
                        adapter.currentList[invoiceViewHolder.adapterPosition()] as BaseEnergyPaymentInvoiceItem.InvoiceItem
                    val fieldEdit = PaymentBillFieldEdit(invoiceItem.toInvoice())
                    adapter.paymentManager.track(fieldEdit)
                    invoiceViewHolder.selected = true
                }
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/** The holder's position in its adapter, as the invoice case reads it. */
private fun RecyclerView.ViewHolder.adapterPosition(): Int = bindingAdapterPosition
