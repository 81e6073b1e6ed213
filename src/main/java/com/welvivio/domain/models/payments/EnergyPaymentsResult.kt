/*
 * Holds a payment outcome: its status, the invoice results and an optional receipt.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable

data class EnergyPaymentsResult(
    val status: EnergyPaymentResultStatus,
    val invoices: List<EnergyPaymentResultInvoice>,
    val receipt: String?
) : Serializable
