/*
 * Saves a first page of results, a list of year histories paired with a total count, through the
 * view model. The new history replaces the previous history and the state is marked as a sublist.
 */
package com.welvivio.yasnomobile.ui.account.account_book

import com.welvivio.domain.models.energy_meter_reading.AccountBookYearHistory

import kotlinx.coroutines.flow.FlowCollector

class InitialPageCollector(
    private val loadedData: AccountBookUiState.LoadedData,
    private val viewModel: AccountBookViewModel
) : FlowCollector<Pair<List<AccountBookYearHistory>, Int>> {
    /**
     * With a total of 10 and currentPage 6, 10 > 9 gives a next page; with currentPage 7 there is
     * none.
     */
    override suspend fun emit(value: Pair<List<AccountBookYearHistory>, Int>) {
        // More pages remain while the total exceeds the current page by more than three
        AccountBookViewModel.saveData(
            loadedData.copy(
                history = value.first,
                isSublist = true,
                isHasNextPage = value.second > viewModel.currentPage + 3
            ),
            viewModel
        )
    }
}
