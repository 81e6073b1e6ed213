/*
 * Turns each list of distribution system operator DTOs into domain operators by copying id and
 * value, then emits the new list.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.energy_order.DistributionSystemOperatorDto
import com.welvivio.domain.models.energy_order.electricity_provider_settings.DistributionSystemOperator
import kotlinx.coroutines.flow.FlowCollector

class OperatorListMapper(@JvmField val upstream: FlowCollector<List<DistributionSystemOperator>>):
    FlowCollector<List<DistributionSystemOperatorDto>> {
    override suspend fun emit(value: List<DistributionSystemOperatorDto>) {
        // An empty input still produces an emitted empty list, so the collector is notified.
        upstream.emit(value.map { DistributionSystemOperator(it.id, it.value) })
    }
}
