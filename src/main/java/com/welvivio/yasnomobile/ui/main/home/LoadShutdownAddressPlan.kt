package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.data.repository.BlackoutRepositoryImpl
import com.welvivio.data.repository.ShutdownsRepositoryImpl
import com.welvivio.domain.use_case.shutdowns.HomeScheduleMapper
import com.welvivio.gplugins.Feature
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal suspend fun HomeViewModel.loadShutdownAddressPlan() {
    // The skeleton is sent before any result arrives.
    sendSingleEvent(ShutdownSkeletonState.INSTANCE)
    val showCurrentTime = analytics.isEnabled(Feature.NewShutdownSchedule)
    // The schedule source depends on the feature flag
    val scheduleFlow = if (analytics.isEnabled(Feature.NewShutdownScheduleApi)) {
        (getHomeSchedule.blackoutRepository as BlackoutRepositoryImpl).getSchedule()
    } else {
        (getHomeSchedule.shutdownRepository as ShutdownsRepositoryImpl).loadShutdownsPlan()
    }
    // A failure only raises the empty shutdown card; the plans are kept for the snake game's group.
    flow { scheduleFlow.collect(HomeScheduleMapper(this, showCurrentTime)) }
        .catch { exception -> handleShutdownAddressPlanError(exception) }
        .collect { plans ->
            shutdownAddressPlans = plans
            sendSingleEvent(HomeEvent.ShowShutdown(plans))
        }
}
