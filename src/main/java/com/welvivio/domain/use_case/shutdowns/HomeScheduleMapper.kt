/*
 * Flow collector adapter that passes each list of address plans downstream, optionally multiplying
 * every slot's start and end by 60 first.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import kotlinx.coroutines.flow.FlowCollector

class HomeScheduleMapper(
    private val downstream: FlowCollector<List<ShutdownAddressPlan>>,
    private val convertToMinutes: Boolean
) : FlowCollector<List<ShutdownAddressPlan>> {
    override suspend fun emit(value: List<ShutdownAddressPlan>) {
        // With convertToMinutes set, a slot running 1.5 to 2.0 becomes 90.0 to 120.0. Plans whose
        // slots are null keep null, and other plan fields are copied unchanged. When the flag is
        // false, the same list is passed through.
        val updatedSchedule = if (convertToMinutes) {
            value.map { plan ->
                plan.copy(
                    slots = plan.slots?.map { timeslot ->
                        timeslot.copy(
                            start = timeslot.start * 60.0,
                            end = timeslot.end * 60.0
                        )
                    }
                )
            }
        } else {
            value
        }

        downstream.emit(updatedSchedule)
    }
}
