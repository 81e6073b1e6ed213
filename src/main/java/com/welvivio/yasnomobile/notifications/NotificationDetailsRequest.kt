/*
 * Suspending function object bound to one notification id, fetching that notification's details
 * from the manager's notification API when invoked.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationDetailsDto

import retrofit2.Response

internal class NotificationDetailsRequest(
    private val manager: FirebaseNotificationManager,
    private val id: Int,
) : suspend () -> Response<NotificationDetailsDto> {

    override suspend fun invoke(): Response<NotificationDetailsDto> =
        manager.notificationApi.getNotificationDetails(id)
}
