/*
 * Where a notification leads: Personal, OutageSchedule, or Unknown.
 */
package com.welvivio.domain.models.notifications

enum class NotificationNavigationType {
    Personal, OutageSchedule, Unknown
}
