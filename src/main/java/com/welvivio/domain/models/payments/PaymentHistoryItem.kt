/*
 * Serializable summary of one payment history entry, with its state, amount, optional creation
 * time and an auto-payment flag.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable
import java.time.ZonedDateTime

data class PaymentHistoryItem(
    val id: String,
    val state: PaymentHistoryItemState,
    val amount: Double,
    val createdOn: ZonedDateTime?,
    val isAutoPayment: Boolean
) : Serializable
