/*
 * Rows of the account book history list: either a year summary with its totals or one month's
 * history. Both kinds are Serializable.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import com.welvivio.domain.models.energy_meter_reading.AccountBookMonthHistory

import java.io.Serializable

sealed class HistoryItem: Serializable {
    data class YearHistoryItem(
        val name: String,
        val sumConsumptions: Double,
        val sumCharged: Double,
        val sumPaid: Double
    ): HistoryItem()

    data class MonthHistoryItem(val month: AccountBookMonthHistory): HistoryItem()
}
