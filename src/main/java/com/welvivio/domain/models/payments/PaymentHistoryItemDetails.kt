/*
 * Serializable detailed form of one payment history entry; unlike the summary it adds an optional
 * commission, a total amount, an optional receipt and a list of account bills.
 */
package com.welvivio.domain.models.payments

import java.io.Serializable
import java.time.ZonedDateTime

data class PaymentHistoryItemDetails(
    val id: String,
    val state: PaymentHistoryItemState,
    val commission: Double?,
    val totalAmount: Double,
    val createdOn: ZonedDateTime?,
    val receipt: String?,
    val accountBills: List<AccountBill>,
    val isAutoPayment: Boolean
) : Serializable
