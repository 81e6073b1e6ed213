/*
 * States of the shutdown schedule screen: loading, idle, or loaded data with the group schedule,
 * display mode, selected day for each mode and group id.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownTimeslot
import java.io.Serializable

sealed class ShutdownScheduleUiState: Serializable {
    data class LoadedData(
        val mode: ScheduleMode,
        val groupSchedule: GroupSchedule,
        val selectedDayOnWeekSchedule: Int,
        val selectedDayOnDaySchedule: Int,
        val groupId: String
    ): ShutdownScheduleUiState() {

        val dayModeSchedule: List<ShutdownTimeslot> get() {
            // Keys the probable schedule by the selected day index as a string, so day 2 reads key
            // "2". A missing key gives an empty list.
            return groupSchedule.probableSchedule[selectedDayOnDaySchedule.toString()] ?: emptyList()
        }

        /**
         * Checks only table, not probableSchedule.
         */
        val isEmpty: Boolean get() = groupSchedule.table.isEmpty()


    }
    object Loading: ShutdownScheduleUiState()
    object Idle: ShutdownScheduleUiState()
}
