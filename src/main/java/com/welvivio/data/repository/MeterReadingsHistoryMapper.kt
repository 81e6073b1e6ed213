/*
 * Adapts a flow collector so that each value, cast to a paged meter-readings response, is sent
 * downstream as a pair: the items mapped to domain models, and the total count.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_meter_reading.MeterReadingsHistoryDto
import kotlinx.coroutines.flow.FlowCollector

class MeterReadingsHistoryMapper(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(
            (value as PagedResponse<MeterReadingsHistoryDto>).let {
                it.items.map { item -> item.mapToDomain() } to it.totalCount
            }
        )
    }
}
