/*
 * Describes one payable item with its total, dates, overdue flag and a paying amount kept as text.
 */
package com.welvivio.domain.models.payments

import com.welvivio.domain.models.invoice_details.InvoiceType
import java.io.Serializable
import java.time.ZonedDateTime
import kotlin.math.min

data class ExtendedEnergyPayment (
    val id: String,
    val invoiceId: Int?,
    val feeId: String?,
    val type: InvoiceType,
    val amount: Double,
    val date: ZonedDateTime?,
    val dueDate: ZonedDateTime?,
    val isOverdue: Boolean,
    val payingAmount: String
) : Serializable {
    /**
     * Caps the argument at this item's total: 80.0 against a total of 50.0 gives 50.0, and with no
     * argument it returns the total.
     */
    fun getLimitedAmount(amount: Double = this.amount): Double = min(this.amount, amount)
}
