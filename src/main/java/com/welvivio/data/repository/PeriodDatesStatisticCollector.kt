/*
 * Parses each date string and emits the results. Any string for which parseDateTime yields null is
 * dropped, so the output list may be shorter than the input.
 */
package com.welvivio.data.repository

import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector
import java.time.ZonedDateTime

class PeriodDatesStatisticCollector(private val collector: FlowCollector<List<ZonedDateTime>>) :
    FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val dates = value.mapNotNull { it.parseDateTime() }
        collector.emit(dates)
    }
}
