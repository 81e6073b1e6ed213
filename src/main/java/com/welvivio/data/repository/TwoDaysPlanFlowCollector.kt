/*
 * Converts each ShutdownsTwoDayPlanDto with toShutdownTwoDayPlan and emits the result to the
 * wrapped collector, so one plan DTO in yields one domain plan out.
 */
package com.welvivio.data.repository

import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import kotlinx.coroutines.flow.FlowCollector
import converters.toShutdownTwoDayPlan

class TwoDaysPlanFlowCollector(private val collector: FlowCollector<ShutdownTwoDayPlan>) :
    FlowCollector<ShutdownsTwoDayPlanDto> {
    override suspend fun emit(value: ShutdownsTwoDayPlanDto) {
        collector.emit(value.toShutdownTwoDayPlan())
    }
}
