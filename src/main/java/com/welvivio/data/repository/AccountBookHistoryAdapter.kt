/*
 * Adapts a collector of domain fees to accept fee DTOs, converting each one with the service type
 * mapper before forwarding it.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.fee.FeeDto
import com.welvivio.domain.models.fee.Fee
import common.ServiceTypeMapper
import kotlinx.coroutines.flow.FlowCollector

class AccountBookHistoryAdapter(@JvmField val upstream: FlowCollector<Fee>): FlowCollector<FeeDto> {
    override suspend fun emit(value: FeeDto) {
        upstream.emit(ServiceTypeMapper.toFee(value))
    }
}
