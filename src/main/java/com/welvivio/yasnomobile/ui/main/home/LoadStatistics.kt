/*
 * Collects statistics, showing the full-screen loader on start; any failure falls back through
 * handleStatisticsError.
 */
package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun HomeViewModel.loadStatistics() {
    loadStatistic.load().onStart { showLoadingState() }.catch {
        exception -> handleStatisticsError(exception)
    }.collect(StatisticsCollector(this))
}
