/*
 * Puts the home screen into its full-screen loading state.
 */
package com.welvivio.yasnomobile.ui.main.home

internal suspend fun HomeViewModel.showLoadingState() {
        emitState(HomeUiState.Loading(isFullScreen = true))
    }
