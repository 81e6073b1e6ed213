/*
 * Loads statistics through the view model's loadStatistic and returns the first emitted list,
 * suspending until it arrives.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.statistics.Statistic
import kotlinx.coroutines.flow.first

class HomeLoadStatistics(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(): List<Statistic> {
        return viewModel.loadStatistic.load().first()
    }
}
