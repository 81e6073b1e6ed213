/*
 * Suspending function object that loads the notification settings from the manager's notification
 * API each time it is invoked.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto

import retrofit2.Response

internal class NotificationSettingsRequest(
    private val manager: FirebaseNotificationManager,
) : suspend () -> Response<NotificationSettingsDto> {

    override suspend fun invoke(): Response<NotificationSettingsDto> =
        manager.notificationApi.getNotificationSettings()
}
