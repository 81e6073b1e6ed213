/*
 * Forwards fee DTOs to a collector of domain fees through the service type mapper, behaving
 * exactly like AccountBookHistoryAdapter.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.fee.FeeDto
import com.welvivio.domain.models.fee.Fee
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector

class LoadFeeFlowCollector(@JvmField val upstream: FlowCollector<Fee>): FlowCollector<FeeDto> {
    override suspend fun emit(value: FeeDto) {
        upstream.emit(ServiceTypeMapper.toFee(value))
    }
}
