/*
 * Maps one page of notification DTOs into domain Notifications and emits them paired with the
 * response's totalCount. Each item's createdOn string is parsed on the way.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.PagedResponse
import com.welvivio.data.remote.dto.notifications.NotificationDto
import com.welvivio.domain.models.notifications.Notification
import com.welvivio.domain.utils.parseDateTime
import kotlinx.coroutines.flow.FlowCollector

class NotificationsPageMapper(
    private val upstream: FlowCollector<Pair<List<Notification>, Int>>
) : FlowCollector<PagedResponse<NotificationDto>> {
    override suspend fun emit(value: PagedResponse<NotificationDto>) {
        val totalCount = value.totalCount
        val notifications = value.items.map { notification: NotificationDto ->
            Notification(
                id = notification.id,
                icon = notification.icon,
                title = notification.title,
                subtitle = notification.subtitle,
                createdOn = notification.createdOn.parseDateTime(),
                isUnreadMessage = notification.isUnreadMessage
            )
        }
        // The list length is the size of this page, while the second value is the response's
        // totalCount. An empty page still emits an empty list with its total.
        upstream.emit(notifications to totalCount)
    }
}
