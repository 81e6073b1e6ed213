/*
 * Turns each fee result DTO into a domain FeeResult and emits it to the wrapped collector, one
 * result per incoming value.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.fee.FeeResultDto
import com.welvivio.domain.models.fee.FeeResult
import kotlinx.coroutines.flow.FlowCollector

class FeeResultCollector(
    private val collector: FlowCollector<FeeResult>
) : FlowCollector<FeeResultDto> {
    override suspend fun emit(value: FeeResultDto) {
        // The arguments are positional, so their order must match the FeeResult constructor's
        // parameter order.
        collector.emit(
            FeeResult(
                value.isEnrolledLater,
                value.feeId,
                value.balance
            )
        )
    }
}
