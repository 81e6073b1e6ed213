/*
 * Builds sample shutdown data in its initializer: one base address with id 100, a single day
 * schedule of two timeslots, and a plan combining them. Two variants of that plan are then derived
 * with copy, each changing the address id and name and the status of the current day. The
 * repositories passed in are kept as public JVM fields, and the init block does not call them.
 * Nothing in the block depends on outside state except the current time.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownAddressPlan
import com.welvivio.domain.models.shutdown.ShutdownDaySchedule
import com.welvivio.domain.models.shutdown.ShutdownDso
import com.welvivio.domain.models.shutdown.ShutdownStatus
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.SlotState
import java.time.ZonedDateTime
import repository.BlackoutRepository
import repositories.ShutdownRepository

class ShutdownSampleFactory(
    @JvmField val shutdownRepository: ShutdownRepository,
    @JvmField val blackoutRepository: BlackoutRepository
) {

    init {
        val regionId = 4
        val cityId = 1
        val dso = ShutdownDso(
            id = 1,
            name = "ДСО"
        )

        val address = ShutdownAddress(
            100,
            null,
            "Адреса 1",
            regionId,
            cityId,
            ShutdownStatus.ScheduleApplies,
            dso
        )

        // The first slot runs 0 to 30 marked On and the second 30 to 150 marked Off, so the two
        // slots meet with no gap.
        val dayScheduleTimeslots = listOf(
            ShutdownTimeslot(
                start = 0.0,
                end = 30.0,
                state = SlotState.On
            ),
            ShutdownTimeslot(
                start = 30.0,
                end = 150.0,
                state = SlotState.Off
            )
        )

        // The sample day's date is taken at construction time, so each instance gets its own
        // timestamp.
        val timestamp = ZonedDateTime.now()
        val dayStatus = ShutdownStatus.EmergencyShutdowns

        val daySchedule = ShutdownDaySchedule(
            slots = dayScheduleTimeslots,
            date = timestamp,
            status = dayStatus
        )

        val plan = ShutdownAddressPlan(
            address,
            daySchedule,
            null,
            null
        )

        // Both variants keep region 4, city 1, the DSO and the slot list of the base plan. Only
        // the address id, the name and the day status differ, and the base day status
        // EmergencyShutdowns is replaced in each.
        listOf(
            plan
                .copy(
                    address = address.copy(
                        id = 200,
                        name = "Адреса 2"
                    ),
                    current = daySchedule
                        .copy(
                            status = ShutdownStatus.WaitingForSchedule
                        )
                ),
            plan
                .copy(
                    address = address.copy(
                        id = 300,
                        name = "Адреса 3"
                    ),
                    current = daySchedule
                        .copy(
                            status = ShutdownStatus.ScheduleApplies
                        )
                )
        )
    }

}
