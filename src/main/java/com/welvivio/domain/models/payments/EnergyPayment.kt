/*
 * Serializable payment entry with an amount, dates and an overdue flag. billType turns the invoice
 * type into a fixed integer code, and id uses invoiceId, falling back to a random UUID made for
 * each instance.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.invoice_details.InvoiceType
import java.io.Serializable
import java.time.ZonedDateTime
import java.util.UUID

data class EnergyPayment constructor(
    val invoiceId: Int?,
    val feeId : String?,
    val type: InvoiceType,
    val amount: Double,
    val date : ZonedDateTime?,
    val dueDate: ZonedDateTime?,
    val isOverdue: Boolean
) : Serializable{

    // Fallback identifier used when no invoice id is present
    private val internalId = UUID.randomUUID().toString()

    val billType: Int
        get() = when (type){
            InvoiceType.Unknown -> 0
            InvoiceType.ActualConsumption -> 1
            InvoiceType.Advance -> 2
            InvoiceType.FineUnderConsumption -> 3
            InvoiceType.FineEarlyTermination -> 4
            InvoiceType.PenaltyLatePayment -> 5
            InvoiceType.ThreePercentAnnual -> 6
        }

    /**
     * copy() draws a fresh UUID and equals ignores internalId, so an entry without an invoiceId
     * gets a new id when copied.
     */
    val id : String
        get() = (invoiceId?.toString() ?: internalId)
}
