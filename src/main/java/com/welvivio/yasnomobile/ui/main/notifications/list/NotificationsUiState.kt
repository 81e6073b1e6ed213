/*
 * Sealed states for the notifications list: idle, loading with a loadMore flag, or loaded
 * notifications, all Serializable.
 */
package com.welvivio.yasnomobile.ui.main.notifications.list

import com.welvivio.domain.models.notifications.Notification
import java.io.Serializable

sealed class NotificationsUiState : Serializable {

    object Idle : NotificationsUiState()

    data class Loading(
            val loadMore: Boolean = false
    ) : NotificationsUiState()

    /**
     * A no-argument instance holds an empty list.
     */
    data class LoadedData(val list: List<Notification> = listOf()) : NotificationsUiState()
}
