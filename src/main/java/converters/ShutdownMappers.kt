package converters

import com.welvivio.data.remote.dto.shutdown.DayScheduleDto
import com.welvivio.data.remote.dto.shutdown.ShutdownAddressDto
import com.welvivio.data.remote.dto.shutdown.ShutdownTimeSlotDto
import com.welvivio.data.remote.dto.shutdown.ShutdownsTwoDayPlanDto
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownDaySchedule
import com.welvivio.domain.models.shutdown.ShutdownDso
import com.welvivio.domain.models.shutdown.ShutdownStatus
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.utils.parseDateTime

/**
 * The outage schedule's DTOs as domain models. A status the app does not know is Unknown; a slot
 * type it does not know is Possible (an outage that may happen).
 */
object ShutdownMappers {

    @JvmStatic
    fun toShutdownAddress(dto: ShutdownAddressDto): ShutdownAddress = ShutdownAddress(
        id = dto.addressId,
        regionId = dto.regionId,
        name = dto.name,
        group = dto.group,
        subgroup = dto.subgroup,
        status = toStatus(dto.status),
        dso = dto.dso?.let { ShutdownDso(it.id, it.name) },
    )

    @JvmStatic
    fun toTimeslot(dto: ShutdownTimeSlotDto): ShutdownTimeslot = ShutdownTimeslot(
        start = dto.start,
        end = dto.end,
        state = SlotState.entries.firstOrNull { it.name.equals(dto.type, ignoreCase = true) } ?: SlotState.Possible,
    )

    @JvmStatic
    fun toDaySchedule(dto: DayScheduleDto): ShutdownDaySchedule = ShutdownDaySchedule(
        slots = dto.slots?.map { toTimeslot(it) } ?: emptyList(),
        date = dto.date?.parseDateTime(),
        status = toStatus(dto.status),
    )

    @JvmStatic
    fun toTwoDayPlan(dto: ShutdownsTwoDayPlanDto): ShutdownTwoDayPlan = ShutdownTwoDayPlan(
        today = dto.today?.let { toDaySchedule(it) },
        tomorrow = dto.tomorrow?.let { toDaySchedule(it) },
        updatedOn = dto.updatedOn?.parseDateTime(),
    )

    private fun toStatus(status: String?): ShutdownStatus =
        ShutdownStatus.entries.firstOrNull { it.name.equals(status, ignoreCase = true) } ?: ShutdownStatus.Unknown
}
