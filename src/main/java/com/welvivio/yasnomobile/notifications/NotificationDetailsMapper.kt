/*
 * Converts each notification-details DTO into a domain NotificationDetails and forwards it to the
 * wrapped collector, one output per input. The navigation type string becomes an enum and the
 * creation timestamp is parsed before the model is built.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationDetailsDto
import com.welvivio.domain.models.notifications.NotificationDetails
import com.welvivio.domain.models.notifications.NotificationNavigation
import com.welvivio.domain.models.notifications.NotificationNavigationType
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector

class NotificationDetailsMapper(
    private val upstream: FlowCollector<NotificationDetails>
) : FlowCollector<NotificationDetailsDto> {
    override suspend fun emit(value: NotificationDetailsDto) {
        val dto = value

        // Only the exact strings "OutageSchedule" and "Personal" match, so any other value,
        // including one in different casing, becomes Unknown. Parameters pass through unchanged.
        val navigation = NotificationNavigation(
            type = when (dto.navigation.type) {
                "OutageSchedule" -> NotificationNavigationType.OutageSchedule
                "Personal" -> NotificationNavigationType.Personal
                else -> NotificationNavigationType.Unknown
            },
            parameters = dto.navigation.parameters
        )

        val createdOn = dto.createdOn.parseDateTime()

        val notificationDetails = NotificationDetails(
            id = dto.id,
            icon = dto.icon,
            title = dto.title,
            subtitle = dto.subtitle,
            details = dto.details,
            navigation = navigation,
            createdOn = createdOn
        )

        upstream.emit(notificationDetails)
    }
}
