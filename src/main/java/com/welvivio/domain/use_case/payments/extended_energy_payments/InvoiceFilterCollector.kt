/*
 * Sits between a flow of raw energy payment invoices and a collector of extended invoices,
 * converting each emitted list before passing it downstream. Each emission is handled on its own
 * with no state kept between calls. Invoice fields are copied one to one, and each extended
 * payment starts with payingAmount as an empty string.
 */
package com.welvivio.domain.use_case.payments.extended_energy_payments

import app.payments.EnergyPaymentInvoice
import com.welvivio.domain.models.payments.ExtendedEnergyPayment
import com.welvivio.domain.models.payments.ExtendedEnergyPaymentInvoice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream collector with an optional invoiceId. When it is null there is no id
 * filter, so every invoice with at least one payment passes through with all its payments.
 */
class InvoiceFilterCollector(
    private val downstream: FlowCollector<List<ExtendedEnergyPaymentInvoice>>,
    private val invoiceId: Int?,
) : FlowCollector<List<EnergyPaymentInvoice>> {

    // Keeps invoices that have payments; when an invoice id is given, only its payments remain.
    override suspend fun emit(value: List<EnergyPaymentInvoice>) {
        // Example with invoiceId 7: an invoice whose payments have invoice ids 7, 7 and 9 is kept
        // with only the two 7s. An invoice with only 9 is dropped, and so is one with no payments,
        // even when invoiceId is null.
        downstream.emit(
            value
                .filter { invoice ->
                    invoice.payments.isNotEmpty() && (invoiceId == null
                            || invoice.payments.any { payment ->
                        payment.invoiceId == invoiceId
                    })
                }
                .map { invoice ->
                    ExtendedEnergyPaymentInvoice(
                        accountId = invoice.accountId,
                        accountName = invoice.accountName,
                        address = invoice.address,
                        customerType = invoice.customerType,
                        serviceType = invoice.serviceType,
                        payments = (if (invoiceId != null)
                            invoice.payments
                                .filter { it.invoiceId == invoiceId}
                        else
                            invoice.payments)
                            .map { payment ->
                            ExtendedEnergyPayment(
                                id = payment.id,
                                invoiceId = payment.invoiceId,
                                feeId = payment.feeId,
                                type = payment.type,
                                amount = payment.amount,
                                date = payment.date,
                                dueDate = payment.dueDate,
                                isOverdue = payment.isOverdue,
                                payingAmount = ""
                            )
                        }
                    )
                }
        )
    }
}
