package converters

import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState

/**
 * A week's schedule, keyed by the day indices "0" to "6", as the 7 by 24 table of hourly cells
 * that the schedule screens draw. The older outage API gives the slots in hours (the day list
 * formats them with formatTimeRange), so cell h covers hours h to h + 1. A missing day is On all
 * day; an hour that two different slots share becomes a Parts cell of the first two.
 */
object MapToListConverter {

    fun convert(schedule: Map<String, List<ShutdownTimeslot>>): List<List<TableSlotState>> =
        (0..<DAYS).map { day ->
            val slots = schedule[day.toString()].orEmpty()
            (0..<HOURS).map { hour ->
                val start = hour.toDouble()
                val end = start + 1.0
                val states = slots.filter { it.start < end && it.end > start }.map { it.state }
                when {
                    states.isEmpty() -> TableSlotState.Full(SlotState.On)
                    states.size == 1 || states[0] == states[1] -> TableSlotState.Full(states[0])
                    else -> TableSlotState.Parts(states[0], states[1])
                }
            }
        }

    private const val DAYS = 7
    private const val HOURS = 24
}
