/*
 * Handles a snake game failure by requesting a new group id.
 */
package com.welvivio.yasnomobile.ui.main.home

internal suspend fun HomeViewModel.openSnakeGameError() {
    getNewGroupId()
}
