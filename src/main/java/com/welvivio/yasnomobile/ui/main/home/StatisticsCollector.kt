/*
 * Merges each emitted statistics list into the current home state.
 */
package com.welvivio.yasnomobile.ui.main.home

import com.welvivio.domain.models.statistics.Statistic
import kotlinx.coroutines.flow.FlowCollector

class StatisticsCollector(private val viewModel: HomeViewModel) : FlowCollector<List<Statistic>> {
    override suspend fun emit(value: List<Statistic>) {
        handleStatistics(value)
    }

    private suspend fun handleStatistics(value: List<Statistic>) {
        // Only a LoadedData state is copied with the new list and re-emitted; any other state
        // drops the update silently.
        viewModel.stateReadOnly.value.let {
            if (it is HomeUiState.LoadedData) {
                it.copy(statistics = value)
            } else {
                null
            }
        }?.let {
            viewModel.emitState(it)
        }
    }
}
