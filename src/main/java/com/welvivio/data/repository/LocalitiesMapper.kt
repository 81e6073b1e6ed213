/*
 * Turns a paged locality response into a list of localities and hands it to the wrapped collector.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.energy_order.address.LocalityDto
import com.welvivio.domain.models.energy_common.Locality
import kotlinx.coroutines.flow.FlowCollector

class LocalitiesMapper(
    val downstream: FlowCollector<List<Locality>>
) : FlowCollector<PagedResponse<LocalityDto>> {
    override suspend fun emit(value: PagedResponse<LocalityDto>) {
        // Only the page's items are read; the rest of the response is dropped.
        downstream.emit(value.items.map {
            Locality(
                it.id, it.value
            )
        })
    }
}
