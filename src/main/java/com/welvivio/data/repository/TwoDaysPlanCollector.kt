/*
 * Forwards each two-day shutdown plan DTO after converting it with a single call to the shared
 * shutdown mapper. No fields are handled here.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto
import converters.ShutdownMappers
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import kotlinx.coroutines.flow.FlowCollector

class TwoDaysPlanCollector(
    private val collector: FlowCollector<ShutdownTwoDayPlan>
): FlowCollector<ShutdownsTwoDayPlanDto> {
    override suspend fun emit(value: ShutdownsTwoDayPlanDto) {
        collector.emit(ShutdownMappers.toTwoDayPlan(value))
    }
}
