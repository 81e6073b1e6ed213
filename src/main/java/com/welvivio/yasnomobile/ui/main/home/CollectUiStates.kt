/*
 * Collects the home view model's UI state and maps each state onto the screen: an error collapses
 * the bottom sheet, loaded data shows the accounts and no accounts hides them.
 */
package com.welvivio.yasnomobile.ui.main.home

suspend fun collectUiStates(fragment: HomeFragment) {
    fragment.createViewModel().stateReadOnly.collect {
        when(it) {
            is HomeUiState.Error -> {
                collapseBottomSheet(fragment)
            }
            HomeUiState.LoadingContracts -> {
                // Noop, we have loading in contracts
            }
            HomeUiState.LoadingStatistic -> {
                // Noop, we have loading in contracts
            }
            is HomeUiState.LoadedData -> {
                // The loaded payload is not read here; this branch only changes visibility.
                showAccounts(fragment)
            }
            HomeUiState.NoAccounts -> {
                hideAccounts(fragment)
            }
        }
    }
}
