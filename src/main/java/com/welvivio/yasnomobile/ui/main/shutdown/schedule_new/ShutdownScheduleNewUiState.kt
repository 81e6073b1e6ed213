/*
 * Models the shutdown schedule screen as idle, loading, or loaded data. The loaded case holds the
 * group's weekly schedule, the two-day plan and the on-screen toggles, and derives what to display
 * from them.
 */
package com.welvivio.yasnomobile.ui.main.shutdown.schedule_new

import com.welvivio.domain.models.shutdown.GroupSchedule
import com.welvivio.domain.models.shutdown.ShutdownDaySchedule
import com.welvivio.domain.models.shutdown.ShutdownStatus
import com.welvivio.domain.models.shutdown.ShutdownTwoDayPlan
import java.io.Serializable

sealed class ShutdownScheduleNewUiState: Serializable {
    object Idle: ShutdownScheduleNewUiState()

    object Loading: ShutdownScheduleNewUiState()

    data class LoadedData(
        val showUnifiedProbableSchedules: Boolean = true,
        val isPlannedTomorrowAvailable: Boolean = true,
        val isPlannedTomorrowSelected: Boolean = false,
        val isPossibleShutdownsExpanded: Boolean = false,
        val groupSchedule: GroupSchedule,
        val plannedSchedule: ShutdownTwoDayPlan,
        val selectedDayOnPossibleSchedule: Int,
        val groupId: String,
    ): ShutdownScheduleNewUiState() {

        /**
         * Looks only at the weekly group table; the planned schedule does not affect it.
         */
        val isEmpty: Boolean
            get() = groupSchedule.table.isEmpty()

        /**
         * If the chosen plan is missing, this falls back to an empty day. A missing tomorrow is
         * marked WaitingForSchedule and a missing today NoOutages, so the two cases stay distinct.
         */
        val selectedDaySchedule: ShutdownDaySchedule
            get() = if (isPlannedTomorrowSelected)
                plannedSchedule.tomorrow
                    ?: ShutdownDaySchedule(
                        listOf(),
                        null,
                        ShutdownStatus.WaitingForSchedule
                    )
            else
                plannedSchedule.today
                    ?: ShutdownDaySchedule(
                        listOf(),
                        null,
                        ShutdownStatus.NoOutages
                    )
    }
}
