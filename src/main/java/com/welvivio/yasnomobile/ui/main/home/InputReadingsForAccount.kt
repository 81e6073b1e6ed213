/*
 * Starts new-readings input for the pending account at a position: it streams that account's first
 * personal account to PaymentsCollector, then restores state and verifies readings when the stream
 * ends.
 */
package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class InputReadingsForAccount(
    private val viewModel: HomeViewModel,
    private val accountPosition: Int
) {
    suspend operator fun invoke() {
        val account = viewModel.pendingItems[accountPosition]
        // Returns without starting the flow unless the current state is LoadedData, so curState is
        // always a loaded snapshot.
        val curState = viewModel.stateReadOnly.value as? HomeUiState.LoadedData ?: return
        // An empty account list maps to null.
        viewModel.personalAccounts(account.id).map { it.firstOrNull() }.onStart {
            viewModel.handleInputNewReadingsForAccount()
        }.onCompletion { InputReadingsCompletion(viewModel, curState, account).invoke(this, it) }
            .collect(
                PaymentsCollector(
                    viewModel = viewModel,
                    loadedData = curState,
                    contract = account
                )
            )
    }
}
