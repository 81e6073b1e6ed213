/*
 * Click handler for the info icon on an invoice row. It finds the row's item through the holder's
 * current position and logs an analytics event. It then calls one adapter callback: pay, status,
 * or select.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.yasnomobile.analytics.PaymentBillInfoIconPressedEvent

class InfoIconClickListener(
  private val holder: EnergyPaymentInvoiceViewHolder, private val adapter: EnergyPaymentInvoiceAdapter,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // A holder that has been detached or is mid-removal has no position, so the click is ignored.
    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
    // The cast expects the row to be an InvoiceItem, and throws for any other row type.
    val invoice =
      adapter.getItem(holder.adapterPosition) as BaseEnergyPaymentInvoiceItem.InvoiceItem
    val feeId = invoice.dataPayment.feeId
    val invoiceId = invoice.dataPayment.invoiceId
    adapter.paymentManager.logEvent(PaymentBillInfoIconPressedEvent(invoice.toInvoice()))
    // Cases are checked in order. A consumer with a zero or negative amount goes to pay, even when
    // a feeId is present.
    when {
      invoice.customerType == CustomerType.Consumer && invoice.dataPayment.amount <= 0.0 -> {
        adapter.onPayClick(invoice.accountId)
      }

      feeId != null -> adapter.statusFormatter(invoice.accountId, feeId)
      invoiceId != null -> adapter.onSelectChanged(invoiceId)
      else -> return
    }

  }
}
