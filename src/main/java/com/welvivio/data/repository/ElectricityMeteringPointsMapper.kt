/*
 * Turns each emitted list of metering point DTOs into domain models that carry only id, eic and
 * name, keeping the input order.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import kotlinx.coroutines.flow.FlowCollector

/** Maps raw DTOs to minimal domain models. */
class ElectricityMeteringPointsMapper(
    @JvmField val downstream: FlowCollector<List<ElectricityMeteringPoint>>,
) : FlowCollector<List<ElectricityMeteringPointDto>> {

    override suspend fun emit(value: List<ElectricityMeteringPointDto>) {
        // map builds a new list of the same size, so an empty input list is emitted as an empty
        // list.
        downstream.emit(value.map { dto ->
            ElectricityMeteringPoint(
                id = dto.id,
                eic = dto.eic,
                name = dto.name,
            )
        })
    }
}
