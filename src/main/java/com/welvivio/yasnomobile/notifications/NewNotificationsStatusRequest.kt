/*
 * Suspending function object that fetches the notifications status from the manager's notification
 * API on each call.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto

import retrofit2.Response

internal class NewNotificationsStatusRequest(
    private val manager: FirebaseNotificationManager,
) : suspend () -> Response<NotificationsStatusDto> {

    /**
     * The Retrofit Response is returned unwrapped, so its HTTP status and error body reach the
     * caller.
     */
    override suspend fun invoke(): Response<NotificationsStatusDto> =
        manager.notificationApi.getNotificationsStatus()
}
