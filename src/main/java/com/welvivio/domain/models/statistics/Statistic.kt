/*
 * Derives chart values from a list of monthly per-zone figures plus year-over-year percentages.
 * Each getter recomputes from months on every access and treats null lists and amounts as zero.
 * The per-zone aggregates merge entries by zone into a map and wrap the result in a new
 * StatisticMonth.
 */
package com.welvivio.domain.models.statistics

import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.energy_common.ServiceType
import com.welvivio.domain.models.energy_common.TariffZoneType
import java.io.Serializable

data class Statistic(
    val customerType: CustomerType?,
    val applicationType: ServiceType,
    val months: List<StatisticMonth>?,
    val percentSincePreviousYearConsumed: Double?,
    val percentSincePreviousYearPaid: Double?,
    val multiZoneSavings: Double?,
    val percentBillsPaidOnTime: Double?
) : Serializable {

    /**
     * Adds consumedAmount over all months' entries whose zone equals type, counting null amounts
     * as 0.0.
     */
    fun getConsumedOfZone(type: TariffZoneType) = months?.sumOf { month ->
        month.stats?.sumOf { if (it.zone == type) it.consumedAmount ?: 0.0 else 0.0 } ?: 0.0
    } ?: 0.0

    /**
     * Null and 0.0 both count as no change to clarify.
     */
    val isShowClarification: Boolean
        get() = (percentSincePreviousYearPaid != null && percentSincePreviousYearPaid != 0.0)
                || (percentSincePreviousYearConsumed != null && percentSincePreviousYearConsumed != 0.0)

    val averageConsumedOfPeriod: Double
        get() = totalConsumedOfPeriod / (months?.size ?: 1)

    val averageMonthStatistic: StatisticMonth
        get() {
            val sums = mutableMapOf<TariffZoneType, StatisticZone>()
            months?.forEach { month ->
                month.stats?.forEach {
                    // A zone's first entry is stored as is, and later ones are added into a copy
                    // with nulls as 0.0.
                    sums[it.zone] = sums[it.zone]?.let { sum ->
                        val newConsumed = (sum.consumedAmount ?: 0.0) + (it.consumedAmount
                            ?: 0.0)
                        val newPaid = (sum.paidAmount ?: 0.0) + (it.paidAmount ?: 0.0)
                        sum.copy(consumedAmount = newConsumed, paidAmount = newPaid)
                    } ?: it
                }
            }
            return StatisticMonth(
                sums.map {
                    StatisticZone(
                        zone = it.value.zone,
                        it.value.consumedAmount?.div(months?.size ?: 1) ?: 0.0,
                        it.value.paidAmount?.div(months?.size ?: 1) ?: 0.0
                    )
                }, null, null,
                null, null, null, true
            )
        }

    val averagePaidOfPeriod: Double
        get() = totalPaidOfPeriod / (months?.size ?: 1)

    val maxConsumedOfPeriod: Double
        get() = months?.maxOf {
            (it.forecast ?: 0.0).takeIf { forecast ->
                forecast > it.sumConsumedAmount
            } ?: it.sumConsumedAmount
        } ?: 0.0

    val maxPaidOfPeriod: Double
        get() = months?.maxOf { it.sumPaidAmount } ?: 0.0

    val minConsumedOfPeriod: Double
        get() = months?.minOf { it.sumConsumedAmount } ?: 0.0

    val minPaidOfPeriod: Double
        get() = months?.minOf { it.sumPaidAmount } ?: 0.0

    val saveMoney: Double
        get() {
            val day = getConsumedOfZone(TariffZoneType.Day)
            val night = getConsumedOfZone(TariffZoneType.Night)
            // Night share of day plus night consumption: day 30 and night 10 give 10 / 40 * 100 =
            // 25.
            return night / (day + night) * 100.0
        }

    val totalConsumedOfPeriod: Double
        get() = months?.sumOf { month ->
            month.stats?.sumOf { it.consumedAmount ?: 0.0 } ?: 0.0
        } ?: 0.0

    val totalMonthStatistic: StatisticMonth
        get() {
            val sums = mutableMapOf<TariffZoneType, StatisticZone>()
            months?.forEach { month ->
                month.stats?.forEach {
                    sums[it.zone] = sums[it.zone]?.let { sum ->
                        val newConsumed = (sum.consumedAmount ?: 0.0) + (it.consumedAmount
                            ?: 0.0)
                        val newPaid = (sum.paidAmount ?: 0.0) + (it.paidAmount ?: 0.0)
                        sum.copy(consumedAmount = newConsumed, paidAmount = newPaid)
                    } ?: it
                }
            }
            return StatisticMonth(
                sums.map { it.value }, null, null,
                null, null, null, true
            )
        }

    val totalPaidOfPeriod: Double
        get() = months?.sumOf { month ->
            month.stats?.sumOf { it.paidAmount ?: 0.0 } ?: 0.0
        } ?: 0.0
}
