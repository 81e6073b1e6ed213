/*
 * Turns extended invoices into list rows and turns those rows back into Invoice values. Each
 * account with payments adds a title row and then one invoice row per payment. A select-all row
 * goes at the top when there is at least one payment.
 */
package com.welvivio.yasnomobile.ui.energy_payments

import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import com.welvivio.domain.models.payments.Invoice

/**
 * Only invoice rows are kept. The LinkedHashSet keeps list order, and invoices that are equal
 * collapse into one entry.
 */
fun List<BaseEnergyPaymentInvoiceItem>.toInvoices(): LinkedHashSet<Invoice> {
  return filterIsInstance<BaseEnergyPaymentInvoiceItem.InvoiceItem>()
      .mapTo(LinkedHashSet(), BaseEnergyPaymentInvoiceItem.InvoiceItem::toInvoice)
}

fun buildItems(
  data: List<ExtendedEnergyPaymentInvoice>,
): ArrayList<BaseEnergyPaymentInvoiceItem> {
  val resultList = ArrayList<BaseEnergyPaymentInvoiceItem>()

  var totalPaymentsSize = 0

  data.forEach { extInvoice ->
    val accountTitle = BaseEnergyPaymentInvoiceItem.TitleItem(
        title = extInvoice.accountName, subTitle = extInvoice.address
    )

    val addedItems = ArrayList<BaseEnergyPaymentInvoiceItem>()

    extInvoice.payments.forEachIndexed { paymentIndex, dataPayment ->
      totalPaymentsSize++

      val position = when {
        // Position follows the payment's place in its own account. For example, three payments
        // give FIRST, CENTER, LAST, and a single payment gives SINGLE.
        extInvoice.payments.size == 1 -> PositionOnItem.SINGLE
        paymentIndex == 0 -> PositionOnItem.FIRST
        paymentIndex == extInvoice.payments.size - 1 -> PositionOnItem.LAST
        else -> PositionOnItem.CENTER
      }

      val paymentItem = BaseEnergyPaymentInvoiceItem.InvoiceItem(
          accountId = extInvoice.accountId,
          dataPayment = dataPayment,
          customerType = extInvoice.customerType,
          position = position
      )

      addedItems.add(paymentItem)
    }

    // An account with no payments adds nothing, not even its title row.
    if (addedItems.isNotEmpty()) {
      resultList.add(accountTitle)
      resultList.addAll(addedItems)
    }
  }

  if (totalPaymentsSize != 0) {
    // The select-all row is inserted at index 0, which moves every other row down by one.
    resultList.add(0, BaseEnergyPaymentInvoiceItem.SelectAllItem)
  }

  return resultList
}


fun BaseEnergyPaymentInvoiceItem.InvoiceItem.toInvoice(): Invoice {
  val item = this
  // The fifth argument is true when the payment amount is zero or negative.
  return Invoice(
      item.accountId,
      item.dataPayment.invoiceId,
      item.customerType,
      item.dataPayment.type,
      item.dataPayment.amount <= 0.0,
  ).apply {
    // The amount and its string form both come from getLimitedAmount(), not from the raw amount.
    amount = item.dataPayment.getLimitedAmount()
    amountStr = item.dataPayment.getLimitedAmount().toString()
  }
}
