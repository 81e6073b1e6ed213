@file:JvmName("ForecastCharts")

package charts

import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import java.time.Month

/**
 * Sums the forecast amounts of all the points per calendar month, months in the order first met.
 * A forecast without a date counts for no month.
 */
fun List<ElectricityMeteringPoint>.groupForecastsByMonth(): LinkedHashMap<Month, Int> {
    val totals = LinkedHashMap<Month, Int>()
    forEach { point ->
        point.consumptionForecasts.forEach { forecast ->
            val month = forecast.date?.month
            if (month != null) {
                totals[month] = (totals[month] ?: 0) + forecast.amount
            }
        }
    }
    return totals
}

/** The monthly forecast totals of [points], as [groupForecastsByMonth] gives them. */
fun sumForecastsByMonth(points: List<ElectricityMeteringPoint>): LinkedHashMap<Month, Int> =
    points.groupForecastsByMonth()
