/*
 * Turns each nullable notification-status DTO into its hasNewMessages flag for the wrapped
 * collector, and passes a null DTO on as null.
 */
package com.welvivio.yasnomobile.notifications

import com.welvivio.data.remote.dto.notifications.NotificationsStatusDto
import kotlinx.coroutines.flow.FlowCollector

class HasNewNotificationsMapper(
    private val upstream: FlowCollector<Boolean?>
) : FlowCollector<NotificationsStatusDto?> {
    override suspend fun emit(value: NotificationsStatusDto?) {
        upstream.emit(value?.hasNewMessages)
    }
}
