/*
 * Wraps a collector of domain NotificationSettings and rebuilds each settings DTO from isEnabled
 * and notSendAtNight before emitting it.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationSettingsDto
import com.welvivio.domain.models.notifications.NotificationSettings
import kotlinx.coroutines.flow.FlowCollector

class NotificationSettingsMapper(
    private val upstream: FlowCollector<NotificationSettings>
) : FlowCollector<NotificationSettingsDto> {
    override suspend fun emit(value: NotificationSettingsDto) {
        // These arguments are positional, so their order must match the NotificationSettings
        // constructor.
        val notificationSettings = NotificationSettings(
            value.isEnabled,
            value.notSendAtNight
        )
        upstream.emit(notificationSettings)
    }
}
