/*
 * Holds one month's per-zone consumption and payment figures, with totals that count absent
 * amounts as zero, and checks a sum against the forecast.
 */
package com.welvivio.domain.models.statistics

import java.io.Serializable
import java.time.ZonedDateTime

data class StatisticMonth(
    val stats: List<StatisticZone>?,
    val percentFromPreviousConsumed: Double?,
    val percentFromPreviousPaid: Double?,
    val date: ZonedDateTime?,
    val previousDate: ZonedDateTime?,
    val forecast: Double?,
    val isFinalized: Boolean,

) : Serializable{

    val sumConsumedAmount get() = stats?.sumOf { it.consumedAmount ?: 0.0 } ?: 0.0
    val sumPaidAmount get() = stats?.sumOf { it.paidAmount ?: 0.0 } ?: 0.0

    fun isSumIncludeInLimits(sum: Double) : Boolean{
        // A sum passes when within half the forecast either side, so forecast 100 accepts 50 to
        // 150; with no forecast every sum passes.
        return forecast?.let { f ->
            val range = f/2
             true == ((f-range) <= sum &&  sum <=(f+range))
        } ?: true
    }
}
