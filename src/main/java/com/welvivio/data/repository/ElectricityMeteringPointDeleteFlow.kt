/*
 * Deletes one locally stored electricity metering point each time a result arrives, then signals
 * completion downstream with Unit. The order id and point come from the constructor, and the
 * received DTO's contents are not read.
 */
package com.welvivio.data.repository

import com.welvivio.data.local.database.energy_order.deleteElectricityMeteringPoint
import androidx.room.withTransaction
import com.welvivio.data.remote.dto.energy_order.ElectricityMeteringPointDto
import com.welvivio.domain.models.energy_order.metering_point.ElectricityMeteringPoint
import kotlinx.coroutines.flow.FlowCollector

class ElectricityMeteringPointDeleteFlow(
    private val downstream: FlowCollector<Unit>,
    private val database: OnboardingRepositoryImpl,
    private val orderId: Int,
    private val meteringPoint: ElectricityMeteringPoint,
) : FlowCollector<ElectricityMeteringPointDto> {

    override suspend fun emit(value: ElectricityMeteringPointDto) {
        val dao = database.energyOrderDao
        val pointId = meteringPoint.id
        // Removal runs inside a Room transaction on the DAO's database
        dao.database.withTransaction {
            dao.deleteElectricityMeteringPoint(orderId, pointId)
        }
        // Unit is emitted only after withTransaction returns, so collectors see the signal once
        // the removal has committed; an exception inside the transaction skips it.
        downstream.emit(Unit)
    }
}
