/*
 * Maps a bottom-sheet invoice to a domain Invoice, copying ids, customer and invoice types and the
 * prepayment flag.
 */
package com.welvivio.yasnomobile.ui.base.payment

import com.welvivio.domain.models.payments.Invoice

internal object ToDomainInvoice : (BottomPaymentView.YasnoInvoice) -> Invoice {
    override fun invoke(yasnoInvoice: BottomPaymentView.YasnoInvoice): Invoice {
        val inv = Invoice(
            accountId = yasnoInvoice.accountId,
            invoiceId = yasnoInvoice.invoiceId,
            customerType = yasnoInvoice.customerType,
            invoiceType = yasnoInvoice.invoiceType,
            isPrePayment = yasnoInvoice.isPrePayment,
        )
        // The amount is copied by assignment after construction, not through the constructor
        // arguments.
        inv.amount = yasnoInvoice.amount
        return inv
    }
}
