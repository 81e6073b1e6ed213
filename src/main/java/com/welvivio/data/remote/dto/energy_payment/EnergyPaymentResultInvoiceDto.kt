/*
 * Holds one account's result invoice: a required id, customer and application types, an optional
 * name and address, and payments.
 */
package com.welvivio.data.remote.dto.energy_payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnergyPaymentResultInvoiceDto(
    val accountId: Int,
    val accountName: String?,
    val address: String?,
    val customerType: String,
    val applicationType: String,
    val payments: List<PaymentDto> = emptyList(),
)
