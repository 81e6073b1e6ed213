/*
 * Serializable record of one invoice, with its id, number, optional creation time and amount.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable
import java.time.ZonedDateTime

data class PaymentHistoryInvoice(
    val id: Int,
    val number: String,
    val createdOn: ZonedDateTime?,
    val amount: Double
) : Serializable
