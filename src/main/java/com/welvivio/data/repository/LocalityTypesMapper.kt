/*
 * Maps each emitted list of locality type DTOs to domain LocalityType objects, copying id and
 * value in the same order, and forwards the list downstream; an empty list passes through as an
 * empty list.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.address.LocalityTypeDto
import com.welvivio.domain.models.energy_common.LocalityType
import kotlinx.coroutines.flow.FlowCollector

internal class LocalityTypesMapper(
    private val downstream: FlowCollector<List<LocalityType>>
) : FlowCollector<List<LocalityTypeDto>> {
    override suspend fun emit(value: List<LocalityTypeDto>) {
        downstream.emit(value.map {
            LocalityType(
                id = it.id, value = it.value
            )
        })
    }
}
