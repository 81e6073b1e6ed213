/*
 * Where a push leads: notification details, or Unknown.
 */
package com.welvivio.domain.models.notifications

enum class PushNavigationType {
    NotificationDetails, Unknown
}
