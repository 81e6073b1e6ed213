/*
 * Persists each metering point DTO as an entity, then emits the domain model built from that
 * entity rather than from the raw DTO.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import kotlinx.coroutines.flow.FlowCollector
import mappers.toMeteringPoint
import mappers.toMeteringPointEntity

class CreateMeteringPointCollector(
    @JvmField val downstream: FlowCollector<ElectricityMeteringPoint>,
    @JvmField val database: OnboardingRepositoryImpl,
    @JvmField val sourceId: Int,
) : FlowCollector<ElectricityMeteringPointDto> {

    override suspend fun emit(value: ElectricityMeteringPointDto) {
        val entity = value.toMeteringPointEntity()
        // The DAO write under sourceId runs before the emit, so an exception from it means nothing
        // reaches downstream.
        database.energyOrderDao.insertOrUpdate(sourceId, entity)
        downstream.emit(entity.toMeteringPoint())
    }
}
