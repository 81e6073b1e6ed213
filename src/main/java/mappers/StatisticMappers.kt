package mappers

import com.welvivio.data.remote.dto.statistics.StatisticDto
import com.welvivio.data.remote.dto.statistics.StatisticMonthDto
import com.welvivio.data.remote.dto.statistics.StatisticZoneDto
import com.welvivio.domain.models.energy_common.CustomerType
import com.welvivio.domain.models.statistics.Statistic
import com.welvivio.domain.models.statistics.StatisticMonth
import com.welvivio.domain.models.statistics.StatisticZone
import com.welvivio.domain.utils.parseDateTime
import typemapper.toApplicationType
import typemapper.toTariffZoneType

/**
 * The statistic of one account, marked with the customer type the caller gives.
 */
fun StatisticDto.toStatistic(customerType: CustomerType?): Statistic = Statistic(
    customerType = customerType,
    applicationType = applicationType.toApplicationType(),
    months = months?.mapNotNull { it.toStatisticMonth() },
    percentSincePreviousYearConsumed = percentSincePreviousYearConsumed,
    percentSincePreviousYearPaid = percentSincePreviousYearPaid,
    multiZoneSavings = multiZoneSavings,
    percentBillsPaidOnTime = percentBillsPaidOnTime,
)

/**
 * A month of statistics; null stays null. Dates the server sends in a form that does not parse
 * become null, and a month without isFinalized counts as not finalized.
 */
fun StatisticMonthDto?.toStatisticMonth(): StatisticMonth? = this?.let {
    StatisticMonth(
        stats = it.stats?.map { zone -> zone.toStatisticZone() },
        percentFromPreviousConsumed = it.percentFromPreviousConsumed,
        percentFromPreviousPaid = it.percentFromPreviousPaid,
        date = it.date?.parseDateTime(),
        previousDate = it.previousDate?.parseDateTime(),
        forecast = it.forecast,
        isFinalized = it.isFinalized ?: false,
    )
}

fun StatisticZoneDto.toStatisticZone(): StatisticZone =
    StatisticZone(zone.toTariffZoneType(), consumedAmount, paidAmount)
