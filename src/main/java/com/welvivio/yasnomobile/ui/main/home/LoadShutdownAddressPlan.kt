package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.use_case.shutdowns.FilteredShutdownFlow
import com.welvivio.gplugins.Feature
import com.welvivio.yasnomobile.R
import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.loadShutdownAddressPlan() {
    // The skeleton is sent before any result arrives, which lets Loading results be skipped below.
    sendSingleEvent(ShutdownSkeletonState.INSTANCE)
    val showCurrentTime = preferences.isEnabled(Feature.NewShutdownSchedule)
    // The schedule source depends on the feature flag
    val scheduleFlow = if (preferences.isEnabled(Feature.NewShutdownScheduleApi)) {
        getHomeSchedule.blackoutRepository.getSchedule()
    } else {
        FilteredShutdownFlow(getHomeSchedule.shutdownsRepository.getShutdowns(), showCurrentTime)
    }
    // A failure thrown by the flow only raises an error event; the state is left as it was and
    // statistics are not loaded.
    scheduleFlow.catch { exception ->
        sendSingleEvent(HomeEvent.ShowError(exception))
    }.collect { result ->
        if (result is Resource.Loading) return@collect
        if (result is Resource.Error) {
            emitState(HomeUiState.NoPlan)
            sendSingleEvent(
                HomeEvent.ShowError(
                    exception = result.exception,
                    customMessage = stringsResolver.resolveString(R.string.failed_to_obtain_shutdown_plan)
                )
            )
            // This collect suspends until the statistics flow completes.
            loadStatistics()
            return@collect
        }
        // Loading and Error both return above, so only Success reaches this cast.
        val shutdownInfo = (result as Resource.Success).value
        // ScheduleState.None shows NoPlan instead of an empty plan.
        if (shutdownInfo.schedule == ScheduleState.None) {
            emitState(HomeUiState.NoPlan)
        } else {
            emitState(
                HomeUiState.PlanFullData(
                    scheduleState = shutdownInfo.schedule,
                    streetAddress = getHomeSchedule.getSelectedStreetInfo(),
                    dayInfo = shutdownInfo.dayInfo.mapToDayScheduleInfo()
                )
            )
        }
    }
}
