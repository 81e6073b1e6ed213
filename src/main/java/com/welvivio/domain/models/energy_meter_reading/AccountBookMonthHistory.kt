/*
 * Serializable record of one month's account-book figures: consumption total, per-zone breakdown,
 * charged and paid amounts.
 */
package com.welvivio.domain.models.energy_meter_reading

import java.io.Serializable
import java.time.ZonedDateTime

data class AccountBookMonthHistory(
    val date: ZonedDateTime?,
    val sumConsumptions: Double,
    val consumptions: List<AccountBookConsumptionHistory>,
    val charged: Double,
    val paid: Double,
    val balance: Double?,
    val feeId: String?
) : Serializable
