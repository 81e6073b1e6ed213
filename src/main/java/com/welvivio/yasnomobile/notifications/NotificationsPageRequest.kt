/*
 * Suspending function object fetching one page of notifications at a fixed offset from the
 * manager's notification API.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.notifications.NotificationDto

import retrofit2.Response

internal class NotificationsPageRequest(
    private val manager: FirebaseNotificationManager,
    private val offset: Int,
) : suspend () -> Response<PagedResponse<NotificationDto>> {

    override suspend fun invoke(): Response<PagedResponse<NotificationDto>> {
        // The first page fetches a larger batch than the following ones.
        val limit = if (offset == 0) 40 else 20
        return manager.notificationApi.getNotifications(limit, offset)
    }
}
