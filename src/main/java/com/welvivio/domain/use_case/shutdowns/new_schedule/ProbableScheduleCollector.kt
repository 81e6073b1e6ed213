/*
 * Turns a map from day keys to timeslots into a table of 7 day rows by 24 hour cells and emits it
 * as a GroupSchedule for a fixed address. Each day's timeslots are first padded with On slots in
 * gaps before, between and after them, up to minute 1440. Each hour cell is then built from the
 * first two slots that overlap that hour. The possibleAsOff flag lets an hour that mixes Off and
 * Possible collapse into one full cell.
 */
package com.welvivio.domain.use_case.shutdowns.new_schedule

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import kotlinx.coroutines.flow.FlowCollector

internal class ProbableScheduleCollector(
    private val downstream: FlowCollector<GroupSchedule>,
    private val address: ShutdownAddress,
    private val possibleAsOff: Boolean
) : FlowCollector<Map<String, List<ShutdownTimeslot>>> {

    override suspend fun emit(value: Map<String, List<ShutdownTimeslot>>) {
        downstream.emit(
            scheduleMap = value,
            address = address,
            possibleAsOff = possibleAsOff
        )
    }

    private suspend fun FlowCollector<GroupSchedule>.emit(
        scheduleMap: Map<String, List<ShutdownTimeslot>>,
        address: ShutdownAddress,
        possibleAsOff: Boolean
    ) {
        // Days are looked up under the keys "0" to "6"; a missing day becomes one all-day On slot.
        val scheduleList = (0..<TABLE_ROWS_COUNT).map { dayIndex ->
            val rawTimeslots = scheduleMap[dayIndex.toString()] ?: listOf(
                ShutdownTimeslot(0.0, 1440.0, SlotState.On)
            )
            val dayTimeslots = buildList {
                // An empty list also becomes one all-day On slot; the tail check below then sees
                // end 1440 and adds nothing.
                if (rawTimeslots.isEmpty()) {
                    add(ShutdownTimeslot(0.0, 1440.0, SlotState.On))
                }
                // Gaps before and between timeslots are filled with the On state
                rawTimeslots.forEach { timeslot ->
                    val previous = lastOrNull()
                    // The start is truncated with toInt, so previous end 600.0 and start 600.5
                    // give 600 < 600, which is false and adds no filler.
                    if (previous != null && previous.end < timeslot.start.toInt()) {
                        add(ShutdownTimeslot(previous.end, timeslot.start, SlotState.On))
                    } else if (previous == null && timeslot.start > 0) {
                        // A first slot starting at 120 gets an On filler from 0 to 120.
                        add(ShutdownTimeslot(0.0, timeslot.start, SlotState.On))
                    }
                    add(timeslot)
                }
                val last = lastOrNull()
                // For example, a last slot ending at 1320 gets an On filler from 1320 to 1440.
                if (last != null && last.end < 1440) {
                    add(ShutdownTimeslot(last.end, 1440.0, SlotState.On))
                }
            }
            val cells = (0..<TABLE_COLUMNS_COUNT).map { hourIndex ->
                val start = hourIndex * 60.0
                val end = start + 60.0
                // Overlap is half-open: hour 2 spans 120 to 180, so a slot ending exactly at 120
                // is left out. With Off 0..90 and On 90..1440, hour 1 overlaps both and becomes
                // Parts(Off, On).
                val firstState = dayTimeslots.filter {
                    it.start < end && it.end > start
                }
                when {
                    firstState.isEmpty() -> TableSlotState.Full(SlotState.On)
                    firstState.size == 1 -> TableSlotState.Full(firstState.first().state)
                    else -> {
                        val firstTimeslot = firstState.first().state
                        val secondTimeslot = firstState.getOrNull(1)?.state ?: firstTimeslot
                        // Off and Possible count as the same, in either order, only when
                        // possibleAsOff is set.
                        val isConvertablePossibleState =
                            possibleAsOff && (firstTimeslot == SlotState.Off && secondTimeslot == SlotState.Possible ||
                                firstTimeslot == SlotState.Possible && secondTimeslot == SlotState.Off)
                        val areSlotTheSame =
                            firstTimeslot == secondTimeslot || isConvertablePossibleState
                        // A merged cell keeps the first state, so Possible followed by Off gives
                        // Full(Possible).
                        if (areSlotTheSame) TableSlotState.Full(firstTimeslot)
                        else TableSlotState.Parts(firstTimeslot, secondTimeslot)
                    }
                }
            }
            cells
        }
        emit(
            GroupSchedule(
                address = address,
                table = scheduleList,
                probableSchedule = scheduleMap
            )
        )
    }

    companion object {
        /**
         * 24 columns of 60 minutes span the 1440 minutes used above.
         */
        private const val TABLE_ROWS_COUNT = 7
        private const val TABLE_COLUMNS_COUNT = 24
    }

}
