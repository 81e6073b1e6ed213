package com.welvivio.domain.manager

import com.welvivio.domain.models.notifications.Notification

/**
 * The notification list as LoadNotifications reads it; FirebaseNotificationManager implements it.
 */
interface NotificationsManager {
    /** One page of notifications from [page] on, with the total count the server reports. */
    suspend fun getNotifications(page: Int): Pair<List<Notification>, Int>
}
