/*
 * Carries one account invoice: its type, three amounts, dates, and whether it is signed and
 * payable.
 */
package com.welvivio.domain.models.energy_personal_account

import com.welvivio.domain.models.invoice_details.InvoiceType

import java.io.Serializable
import java.time.ZonedDateTime

/**
 * Being a plain class, not a data class, it compares by reference.
 */
class AccountInvoice(
    val invoiceId: Int,
    val type: InvoiceType,
    val invoiceNumber: String? = null,
    val accountNumber: String? = null,
    val totalAmount: Double,
    val amount: Double,
    val paidAmount: Double,
    val date: ZonedDateTime?,
    val dueDate: ZonedDateTime?,
    val isSigned: Boolean,
    val canBePaid: Boolean,
): Serializable
