/*
 * Handles a further page of results by appending its year histories after the history already in
 * the loaded state. It then saves the merged state through the view model with the sublist flag
 * cleared.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val loadedData: AccountBookUiState.LoadedData,
    private val viewModel: AccountBookViewModel
) : FlowCollector<Pair<List<AccountBookYearHistory>, Int>> {
    override suspend fun emit(value: Pair<List<AccountBookYearHistory>, Int>) {
        // Existing years come first, followed by the new page. Nothing is deduplicated, so a year
        // delivered twice appears twice.
        val list: MutableList<AccountBookYearHistory> = mutableListOf()
        list.addAll(loadedData.history)
        list.addAll(value.first)
        // More pages remain while the total exceeds the current page by more than three
        AccountBookViewModel.saveData(
            loadedData.copy(
                history = list,
                isSublist = false,
                isHasNextPage = value.second > viewModel.currentPage + 3
            ),
            viewModel
        )
    }
}
