/*
 * Flags new notifications on the loaded home state, then sends a notifications-available event one
 * second later.
 */
package com.welvivio.yasnomobile.ui.main.home

import kotlinx.coroutines.delay

internal suspend fun HomeViewModel.refreshNotificationsStatus() {
    // Returns early unless the state is loaded, not yet flagged, and new messages exist.
    val currentState = stateReadOnly.value as? HomeUiState.LoadedData ?: return
    val hasNewMessages = notifications.execute() as Boolean
    if (currentState.hasNewNotifications || !hasNewMessages) return
    emitState(
        currentState.copy(
            hasNewNotifications = hasNewMessages
        )
    )
    delay(1000L)
    sendSingleEvent(
        NotificationsAvailableState.INSTANCE
    )
}
