package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Amounts, dates and both flags are required; only invoice and account numbers may be missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class EnergyPersonalAccountInvoiceDto(
    val invoiceId: Int,
    val type: String,
    val invoiceNumber: String? = null,
    val accountNumber: String? = null,
    val totalAmount: Double,
    val amount: Double,
    val paidAmount: Double,
    val date: String,
    val dueDate: String,
    val isSigned: Boolean,
    val canBePaid: Boolean,
)
