/*
 * Serializable record of one balance history entry: type, amount, nullable fee, payment and
 * transaction ids, and two optional timestamps.
 */
package com.welvivio.domain.models.balance

import com.welvivio.domain.models.ReadingType
import java.io.Serializable
import java.time.ZonedDateTime

data class BalanceHistoryItem(
    val feeId: String?,
    val paymentId: Int?,
    val transactionId: String?,
    val type: ReadingType,
    val amount: Double,
    val date: ZonedDateTime?,
    val createdOn: ZonedDateTime?
) : Serializable
