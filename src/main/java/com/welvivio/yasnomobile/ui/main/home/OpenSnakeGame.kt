/*
 * Opens the snake game for the stored street id; a null id or a failing flow falls back to
 * openSnakeGameError.
 */
package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.flow.catch

internal suspend fun HomeViewModel.openSnakeGame() {
    groupIdStore.getSnakeGameFlow().catch {
        openSnakeGameError()
    }.collect { streetId ->
        if(streetId == null) {
            openSnakeGameError()
        } else {
            sendSingleEvent(HomeEvent.OpenSnakeGameEvent(streetId))
        }
    }
}
