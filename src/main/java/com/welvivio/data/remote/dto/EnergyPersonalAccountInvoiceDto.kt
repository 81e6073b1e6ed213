/*
 * Moshi-decoded invoice with Double amounts and dates kept as strings.
 */
package com.welvivio.data.remote.dto

import com.squareup.moshi.JsonClass

/**
 * Only invoiceNumber and accountNumber may be absent; the generated adapter rejects any other
 * missing field.
 */
@JsonClass(generateAdapter = true)
data class EnergyPersonalAccountInvoiceDto(
    @JvmField val invoiceId: Int,
    @JvmField val type: String,
    @JvmField val invoiceNumber: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val totalAmount: Double,
    @JvmField val amount: Double,
    @JvmField val paidAmount: Double,
    @JvmField val date: String,
    @JvmField val dueDate: String,
    @JvmField val isSigned: Boolean,
    @JvmField val canBePaid: Boolean,
)
