/*
 * Tests ShutdownScheduleLoader against two stub repositories. The shutdown stub returns one week
 * answer that holds several groups. The blackout stub logs its arguments and returns a one-slot
 * probable schedule in minutes. loadSchedules is called with the API flag false or true. offHours
 * reduces the resulting week table to the off hours of each day, so the expected hours can be
 * compared row by row.
 */
package com.welvivio.domain.use_case.shutdowns

import com.welvivio.data.remote.dto.shutdown.ShutdownTimeSlotDto
import com.welvivio.data.repository.IndexedFlow
import com.welvivio.domain.models.shutdown.ShutdownAddress
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import com.welvivio.domain.models.shutdown.SlotState
import com.welvivio.domain.models.shutdown.TableSlotState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repositories.ShutdownRepository
import repository.BlackoutRepository

/**
 * The outage schedule: which days and hours of the address's group the week table shows
 * as outage, on the older API (slots in hours, all groups in one answer) and the newer one (the
 * group's probable schedule, slots in minutes).
 */
class ShutdownScheduleLoaderTest {

    /**
     * Each loadProbableSchedule call as region/dso/group/subgroup; it must stay empty when the
     * older API is used.
     */
    private val probableCalls = mutableListOf<String>()

    /** The older API's answer: group "3" is off on Tuesday 08:00-12:00; group "4" all Tuesday. */
    private val weekOfAllGroups = mapOf(
        "3" to mapOf("1" to listOf(ShutdownTimeSlotDto(8.0, 12.0, "Off"))),
        "4" to mapOf("1" to listOf(ShutdownTimeSlotDto(0.0, 24.0, "Off"))),
    )

    private val shutdowns = object : ShutdownRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun deleteAddress(shutdownSubscriptionId: Int) = Unit
        override fun loadAddresses() = emptyFlow<List<ShutdownAddress>>()
        // The all-groups answer is wrapped in IndexedFlow with the requested group, and the
        // unchecked cast lets a map of DTO slots pass as the ShutdownTimeslot map the interface
        // declares.
        @Suppress("UNCHECKED_CAST")
        override fun loadWeekSchedule(group: Int) =
            IndexedFlow(flowOf(weekOfAllGroups), group) as Flow<Map<String, List<ShutdownTimeslot>>>
        override fun loadTwoDaysShutdownsPlanByAddress(shutdownSubscriptionId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    private val blackouts = object : BlackoutRepository {
        override suspend fun addAddress(regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override suspend fun updateAddress(id: Int, regionId: Int, cityId: Int?, streetId: Int, houseId: Int) = Unit
        override fun loadAddresses() = emptyFlow<List<ShutdownAddress>>()
        override fun loadProbableSchedule(regionId: Int, dsoId: Int, group: Int, subgroup: Int?): Flow<Map<String, List<ShutdownTimeslot>>> {
            probableCalls += "$regionId/$dsoId/$group/$subgroup"
            // Wednesday 10:00-12:00, in minutes.
            return flowOf(mapOf("2" to listOf(ShutdownTimeslot(600.0, 720.0, SlotState.Off))))
        }
        override fun loadTwoDaysPlan(addressId: Int) = emptyFlow<ShutdownTwoDayPlan>()
    }

    private val loader = ShutdownScheduleLoader(shutdowns, blackouts, 0)
    /**
     * Group 3, subgroup 2 and no dso; the newer API is expected to receive the absent dso as 0.
     */
    private val address = ShutdownAddress(id = 7, regionId = 1, name = "Main street, 5", group = 3, subgroup = 2, dso = null)

    /**
     * For each day, the hour indices whose cell is wholly Off; a day without outage gives an empty
     * list.
     */
    private fun offHours(table: List<List<TableSlotState>>) =
        table.map { day -> day.indices.filter { day[it] == TableSlotState.Full(SlotState.Off) } }

    @Test
    fun olderApiShowsTheGroupsOffHoursOnItsDay() = runBlocking {
        val schedule = loader.loadSchedules(address, false, false).first()

        // Older API: only group 3's Tuesday slot 8.0 to 12.0 shows, as hours 8, 9, 10 and 11 in
        // row 1; group 4's all-day outage does not appear.
        assertEquals(
            listOf(emptyList(), listOf(8, 9, 10, 11), emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
            offHours(schedule.table),
        )
        // The slot's end hour is exclusive, so hour 12 is on again.
        assertEquals(TableSlotState.Full(SlotState.On), schedule.table[1][12])
        // The DTO's "Off" text arrives as SlotState.Off in the probable schedule, under the same
        // day key "1".
        assertEquals(listOf(ShutdownTimeslot(8.0, 12.0, SlotState.Off)), schedule.probableSchedule["1"])
        assertEquals(emptyList<String>(), probableCalls)
    }

    @Test
    fun newerApiShowsTheProbableScheduleOfTheAddressGroup() = runBlocking {
        val schedule = loader.loadSchedules(address, true, false).first()

        // Region 1, dso null passed on as 0, group 3 and subgroup 2.
        assertEquals(listOf("1/0/3/2"), probableCalls)
        // Minutes 600 to 720 are 10:00 to 12:00, so row 2 has hours 10 and 11 off.
        assertEquals(listOf(10, 11), offHours(schedule.table)[2])
        // A day without slots is on in all 24 of its hourly cells.
        assertEquals(24, schedule.table[0].count { it == TableSlotState.Full(SlotState.On) })
    }
}
