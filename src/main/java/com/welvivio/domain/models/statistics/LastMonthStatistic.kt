/*
 * Carries one account's latest month of statistics for a service type; the month may be null.
 */
package com.welvivio.domain.models.statistics

import com.welvivio.domain.models.energy_common.ServiceType
import java.io.Serializable

data class LastMonthStatistic(
    val accountId: Int,
    val applicationType: ServiceType,
    val lastMonth: StatisticMonth?
) : Serializable
