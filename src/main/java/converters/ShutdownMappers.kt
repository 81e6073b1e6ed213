/*
 * Converts the outage API's address, day schedule and two-day plan DTOs into domain objects
 * without keeping any state. A plan maps each present day through toDaySchedule, which maps each
 * slot through toTimeslot; addresses and days take their status from toShutdownStatus, and the two
 * extension functions at the end forward to these methods.
 */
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
 * The outage DTOs turned into the domain's. Status and slot names are matched without regard to
 * case; an unknown status is Unknown and an unknown slot type counts as a possible outage.
 */
object ShutdownMappers {

    /**
     * A missing dso stays null; the other fields are copied unchanged.
     */
    @JvmStatic
    fun toShutdownAddress(dto: ShutdownAddressDto): ShutdownAddress = ShutdownAddress(
        id = dto.addressId,
        regionId = dto.regionId,
        name = dto.name,
        group = dto.group,
        subgroup = dto.subgroup,
        status = toShutdownStatus(dto.status),
        dso = dto.dso?.let { ShutdownDso(it.id, it.name) },
    )

    /**
     * A missing slot list becomes empty and a missing date stays null.
     */
    @JvmStatic
    fun toDaySchedule(dto: DayScheduleDto): ShutdownDaySchedule = ShutdownDaySchedule(
        slots = dto.slots.orEmpty().map { toTimeslot(it) },
        date = dto.date?.parseDateTime(),
        status = toShutdownStatus(dto.status),
    )

    /**
     * A null type matches no entry, because equals with ignoreCase is false for a null argument,
     * so it also becomes Possible.
     */
    @JvmStatic
    fun toTimeslot(dto: ShutdownTimeSlotDto): ShutdownTimeslot = ShutdownTimeslot(
        start = dto.start,
        end = dto.end,
        state = SlotState.entries.firstOrNull { it.name.equals(dto.type, ignoreCase = true) } ?: SlotState.Possible,
    )

    /**
     * Each day maps on its own, so either may be null while the other is present.
     */
    @JvmStatic
    fun toTwoDayPlan(dto: ShutdownsTwoDayPlanDto): ShutdownTwoDayPlan = ShutdownTwoDayPlan(
        today = dto.today?.let { toDaySchedule(it) },
        tomorrow = dto.tomorrow?.let { toDaySchedule(it) },
        updatedOn = dto.updatedOn?.parseDateTime(),
    )

    /**
     * A null value likewise ends as Unknown.
     */
    @JvmStatic
    fun toShutdownStatus(value: String?): ShutdownStatus =
        ShutdownStatus.entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ShutdownStatus.Unknown
}

fun ShutdownsTwoDayPlanDto.toShutdownTwoDayPlan(): ShutdownTwoDayPlan = ShutdownMappers.toTwoDayPlan(this)

fun ShutdownTimeSlotDto.toShutdownTimeSlot(): ShutdownTimeslot = ShutdownMappers.toTimeslot(this)
