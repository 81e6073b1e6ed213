/*
 * Serializable yearly summary pairing a year number with its month records and three stored
 * totals.
 */
package com.welvivio.domain.models.energy_meter_reading

import java.io.Serializable

data class AccountBookYearHistory(
    val year: Int,
    val months: List<AccountBookMonthHistory>,
    val sumConsumptions: Double,
    val sumCharged: Double,
    val sumPaid: Double,
) : Serializable
